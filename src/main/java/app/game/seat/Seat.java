package app.game.seat;

import app.game.table.TableScreen;
import app.state.PlayerBase;

/**
 * A seat of a table, centred on the table's seat position at that index.
 */
public final class Seat extends PlayerBase {

    public Seat(TableScreen table, int index) {
        setPosition(table.seatPositions[index].x - getWidth() / 2, table.seatPositions[index].y - getHeight() / 2);
    }
}
