package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's short name {@code com.badlogic.gdx.math.ac}: hands on to the real
 * {@link MathUtils}.
 */
public final class ac {
    private ac() {
    }

    /** MathUtils.random(start, end). */
    public static float a(float start, float end) {
        return MathUtils.random(start, end);
    }

    /** MathUtils.random(start, end), both ends included. */
    public static int a(int start, int end) {
        return MathUtils.random(start, end);
    }
}
