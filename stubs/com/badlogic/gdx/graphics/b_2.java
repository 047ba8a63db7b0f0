package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's short name {@code com.badlogic.gdx.graphics.b_2}: it is a {@link Color}
 * and hands on to the real class.
 */
public class b_2 extends Color {
    /** Color.WHITE. */
    public static final b_2 c = new b_2(Color.WHITE);

    b_2(Color color) {
        super(color);
    }
}
