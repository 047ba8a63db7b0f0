package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's short name {@code com.badlogic.gdx.math.aj}: it is a {@link Vector2} and
 * hands on to the real class.
 */
public class aj extends Vector2 {
    public aj(float x, float y) {
        super(x, y);
    }
}
