/*
 * Maps each ScreenState constant to the case number 1 to 12 that GameScreen.switchTo switches on.
 * The array has one slot per ScreenState value and is indexed by the constant minus one. A slot
 * left unassigned stays 0 and reaches switchTo's default branch.
 */
package app.screen;

final class StateMap {
    /** State map. */
    static final int[] stateMapping = new int[ScreenState
        .values().length];

    static {
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only
            // that slot at 0 while the later slots are still filled.
            stateMapping[ScreenState.LOGIN - 1] = 1;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.GAME_BASE - 1] = 2;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.ROOM - 1] = 3;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.BINH - 1] = 4;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.PHOM - 1] = 5;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.POKER - 1] = 6;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.SAM - 1] = 7;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.LIENG - 1] = 8;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.BA_CAY - 1] = 9;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.XITO - 1] = 10;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.TIEN_LEN - 1] = 11;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
        try {
            stateMapping[ScreenState.BETTING - 1] = 12;
        } catch (NoSuchFieldError ex) {
            // Ignore
        }
    }
}
