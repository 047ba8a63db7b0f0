package com.badlogic.gdx.utils;

/**
 * Stand-in for libGDX's short name {@code com.badlogic.gdx.utils.au}: hands on to a real
 * {@link Pool}.
 */
public class au<T> {
    private final Pool<T> pool;

    au(Pool<T> pool) {
        this.pool = pool;
    }

    /** Pool.obtain(). */
    public T b() {
        return pool.obtain();
    }
}
