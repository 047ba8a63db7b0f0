package app.game;

import app.Game;
import app.model.Player;
import app.model.PlayerInfo;

import com.badlogic.gdx.audio.Sound;

/**
 * The one shared state of the client: the logged-in player, the sound flags and the table being
 * played.
 */
public final class GameState {

    private static final GameState INSTANCE = new GameState();

    public static float elapsedTime;

    public static long elapsedTicks;

    public Game game;

    /** 0 hides the lobby's game menu. */
    public int mode;

    public Player player = new Player();

    public PlayerInfo localPlayer = new PlayerInfo();

    public long currentBet = 1000;

    public int currentGameId;

    public int seatIndex;

    public int tableId;

    public boolean hideFullTables = true;

    public boolean soundEnabled;

    public boolean vibrationEnabled;

    /** The shaker sound, set once the sounds are loaded. */
    public Sound shakeSound;

    public boolean soundReady;

    public Sound winSound;

    public Sound loseSound;

    public boolean roundActive;

    public boolean tableLoading;

    /** A bet sent and not yet echoed by the server. */
    public boolean pending;

    public static GameState getInstance() {
        return INSTANCE;
    }

    public static GameState get() {
        return INSTANCE;
    }

    /** Groups the digits by thousands with dots, e.g. 1234567 gives "1.234.567". */
    public static String formatMoney(long money) {
        StringBuilder digits = new StringBuilder(Long.toString(Math.abs(money)));
        for (int i = digits.length() - 3; i > 0; i -= 3) {
            digits.insert(i, '.');
        }
        return (money < 0 ? "-" : "") + digits;
    }

    public static String format(long money) {
        return formatMoney(money);
    }

    public void clearPending() {
        pending = false;
    }

    public void playWin() {
        if (soundEnabled && winSound != null) {
            winSound.play();
        }
    }

    public void playLose() {
        if (soundEnabled && loseSound != null) {
            loseSound.play();
        }
    }

    public void resetTable() {
        tableId = 0;
        pending = false;
    }
}
