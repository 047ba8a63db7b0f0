package app.data;

/**
 * One row of the room's table list.
 */
public final class PlayerInfo {

    public String name = "";

    public long betAmount;

    public long requiredMoney;

    public int playerCount;

    public int maxPlayers;

    public int lockState;
}
