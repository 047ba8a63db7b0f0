package app.net;

/**
 * Every command number of the protocol. Requests go from the client to the server; the numbers
 * from 100 on come from the server.
 */
public final class Cmd {

    /** utf username, utf password. */
    public static final int LOGIN = 1;
    /** utf username, utf password. */
    public static final int REGISTER = 2;
    public static final int QUICK_LOGIN = 3;
    /** utf token. */
    public static final int FACEBOOK_LOGIN = 4;
    /** utf username. */
    public static final int FORGOT_PASSWORD = 5;
    /** byte game type. */
    public static final int ROOM_LIST = 10;
    /** byte game type. */
    public static final int QUICK_JOIN = 11;
    /** utf table name, utf password. */
    public static final int JOIN_TABLE = 12;
    public static final int LEAVE_TABLE = 13;
    /** byte bet type, long amount. */
    public static final int BET = 20;
    public static final int DOUBLE_BET = 21;
    public static final int REBET = 22;
    public static final int CANCEL_BET = 23;
    public static final int DEALER = 24;
    public static final int CANCEL_EVEN = 25;
    public static final int CANCEL_ODD = 26;

    /**
     * bool ok; ok: utf name, long id, long money, int level, int avatar index, utf avatar URL,
     * int mode; not ok: utf message.
     */
    public static final int LOGIN_REPLY = 101;
    /** bool ok, utf message, then on ok the fields of a good log-in reply. */
    public static final int REGISTER_REPLY = 102;
    /** utf message. */
    public static final int MESSAGE = 103;
    /**
     * byte game type, byte count, per table: utf name, long bet, long required money, byte
     * players, byte max players, byte lock state.
     */
    public static final int ROOM_LIST_REPLY = 110;
    /** byte game type, byte sub, then the table state. */
    public static final int TABLE_JOINED = 111;
    public static final int TABLE_LEFT = 112;
    public static final int BALANCES = 120;
    /** utf name. */
    public static final int SELECT_PLAYER = 121;
    /** utf name, byte type, long amount, int chip value. */
    public static final int PLAYER_BET = 122;
    public static final int BETS_UPDATE = 123;
    public static final int REBET_DONE = 124;
    public static final int ROUND_CANCEL = 125;
    /** byte seconds. */
    public static final int START_ROUND = 126;
    /** int seconds of the dealer's shake. */
    public static final int DEALER_START = 127;
    /** int active slots. */
    public static final int ROUND_START = 128;
    /** int seconds. */
    public static final int BET_OPEN = 129;
    public static final int BET_RESULT = 130;
    public static final int DEALER_WAIT = 131;
    public static final int DEALER_CANCEL = 132;
    public static final int DEALER_ROLL = 133;
    public static final int BALANCE_UPDATE = 134;
    public static final int WINNINGS = 135;
    public static final int ROUND_INFO = 136;

    private Cmd() {
    }
}
