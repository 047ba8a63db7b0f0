package com.badlogic.gdx.utils;

/**
 * Stand-in for libGDX's short name {@code com.badlogic.gdx.utils.aw}: hands on to the real
 * {@link Pools}.
 */
public final class aw {
    private aw() {
    }

    /** Pools.get(type). */
    public static <T> au<T> a(Class<T> type) {
        return new au<T>(Pools.get(type));
    }
}
