package app.model;

/**
 * The logged-in player's account, as the log-in reply gives it.
 */
public final class Player {

    public String username = "";

    public long userId;

    public long money;

    public int level;

    public int avatarIndex;

    public String avatarUrl = "";
}
