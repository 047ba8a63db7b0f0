package app.game.seat;

import app.game.table.TableScreen;
import app.state.PlayerBase;

/**
 * Seat number index of a table, centred on the table's seat position.
 */
public final class Seat extends PlayerBase {

    public Seat(TableScreen table, int index) {
        setPosition(table.seatPositions[index].x - getWidth() / 2, table.seatPositions[index].y - getHeight() / 2);
    }
}
