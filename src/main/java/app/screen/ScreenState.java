/*
 * Holds the twelve screen-state numbers, 1 through 12, and hands out a list of them in declared
 * order.
 */
package app.screen;

/**
 * The twelve screen states, 1-based indexes into StateMap.stateMapping.
 */
public final class ScreenState {

    public static final int LOGIN = 1;
    public static final int GAME_BASE = 2;
    public static final int ROOM = 3;
    public static final int BINH = 4;
    public static final int PHOM = 5;
    public static final int POKER = 6;
    public static final int SAM = 7;
    public static final int LIENG = 8;
    public static final int BA_CAY = 9;
    public static final int XITO = 10;
    public static final int TIEN_LEN = 11;
    public static final int BETTING = 12;

    private static final int[] VALUES = {LOGIN, GAME_BASE, ROOM, BINH, PHOM, POKER, SAM, LIENG, BA_CAY, XITO, TIEN_LEN, BETTING};

    private ScreenState() {
    }

    /**
     * Returns a copy, so a caller can reorder or overwrite the array without changing VALUES for
     * later calls.
     */
    public static int[] values() {
        return VALUES.clone();
    }
}
