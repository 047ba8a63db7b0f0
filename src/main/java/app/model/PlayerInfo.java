/*
 * A plain holder for one seated player's name, seat, balance, winnings and round flags, with empty
 * strings as defaults.
 */
package app.model;

/**
 * A player seated at a table.
 */
public final class PlayerInfo {

    public String name = "";

    public int seatIndex;

    public long balance;

    public long winnings;

    public String team = "";

    public String role = "";

    public int level;

    public boolean isDealer;

    public boolean local;

    public boolean folded;
}
