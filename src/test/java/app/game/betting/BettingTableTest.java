/*
 * Tests the betting table by feeding encoded frames straight into the client's dispatch, then
 * checking seats, chips, totals, markers and the roadmap. Before each test a script server is
 * started, the local player is named "an" and a join frame seats three players; after it the
 * server is closed and its port property is cleared.
 */
package app.game.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.Headless;
import app.game.GameState;
import app.net.Cmd;

import java.io.DataInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ScriptServer;

/** Server frames through the client's dispatcher into the betting table. */
public class BettingTableTest {

    private ScriptServer server;

    private Game game;

    private BettingTable table;

    @Before
    public void join() throws Exception {
        // The script holds the single line "expect 99"; serve puts the server's free port into the
        // server.port property that the game reads.
        server = Headless.serve("expect 99");
        game = Headless.start();
        Thread.sleep(200);
        // Set before the join frame, because the first test expects the player named "an" in seat
        // 0.
        GameState.getInstance().localPlayer.name = "an";
        // The join frame carries three player records, for "an", "binh" and "chi", each with a
        // name, two strings, an int, a byte, a balance, a flag and a long.
        dispatch(Cmd.TABLE_JOINED, (byte) 9, (byte) 0, (byte) 0, "", (byte) 3, 7, false,
            "an", "", "", 3, (byte) 2, 250000L, false, 0L,
            "binh", "", "", 5, (byte) 4, 90000L, false, 0L,
            "chi", "", "", 2, (byte) 0, 40000L, false, 0L, 2);
        table = game.gameScreen.bettingTable;
    }

    @After
    public void stop() {
        server.close();
        System.clearProperty("server.port");
    }

    private void dispatch(int command, Object... fields) throws Exception {
        // Dispatch runs on the test thread, and each test asserts right after it with no frames in
        // between.
        game.client.dispatch(Headless.packet(command, fields));
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            Headless.frame(game);
        }
    }

    @Test
    public void tableStateSeatsTheLocalPlayerFirstAndRotatesTheOthers() {
        assertSame(table, game.gameScreen.currentController);
        assertEquals("an", table.seats[0].playerName);
        assertEquals("binh", table.seats[2].playerName);
        assertEquals("chi", table.seats[7].playerName);
        assertEquals(2, GameState.getInstance().seatIndex);
    }

    @Test
    public void betsAddChipsAndTotalsAndOnlyOwnBetsToTheOwnTotal() throws Exception {
        // The 5000 bet from "binh" adds a chip and raises the row total but not the own total; the
        // local 1000 adds to both and shows as "1.000".
        dispatch(Cmd.PLAYER_BET, "binh", (byte) 0, 5000L, 1);
        assertEquals(1, table.betsType0.size());
        assertEquals(5000, table.panelLeft.betTotal);
        assertEquals(0, table.panelLeft.ownTotal);
        dispatch(Cmd.PLAYER_BET, "an", (byte) 0, 1000L, 1);
        assertEquals(6000, table.panelLeft.betTotal);
        assertEquals(1000, table.panelLeft.ownTotal);
        assertEquals("1.000", table.panelLeft.ownLabel.getText().toString());
    }

    @Test
    public void rollMarksTheWinnersThenCollectsPaysAndReturns() throws Exception {
        dispatch(Cmd.PLAYER_BET, "binh", (byte) 0, 5000L, 1);
        dispatch(Cmd.PLAYER_BET, "an", (byte) 1, 1000L, 1);
        // After the roll, seat 0 ("an", who bet on row 1) is marked and seat 2 ("binh", row 0) is
        // not.
        dispatch(Cmd.DEALER_ROLL, (byte) 1, (byte) 0, (byte) 2, "an", 1000L, "binh", -5000L);
        assertTrue(table.seats[0].marker.active);
        assertFalse(table.seats[2].marker.active);
        assertTrue(table.panelMid.winning.active);
        // After 40 frames the losing chip is set to finish on arrival and row 1 still holds one
        // chip; 30 frames later it holds two, and after 300 more both rows are empty.
        frames(40);
        assertTrue(table.betsType0.get(0).finishOnArrival);
        assertEquals(1, table.betsType1.size());
        frames(30);
        assertEquals(2, table.betsType1.size());
        frames(300);
        assertTrue(table.betsType0.isEmpty());
        assertTrue(table.betsType1.isEmpty());
    }

    @Test
    public void roundInfoLightsTheBeadsAndStopsAtANonNumericEntry() throws Exception {
        // The list "0,1,1" lights beads 0 to 2, with bead 0 drawn as chip image B, and counts one
        // zero and two ones.
        dispatch(Cmd.ROUND_INFO, "0,1,1");
        assertTrue(table.roadmap.beads[2].active);
        assertFalse(table.roadmap.beads[3].active);
        assertSame(table.chipImageB, table.roadmap.beads[0].getDrawable());
        assertEquals("1", table.roadmap.zeroLabel.getText().toString());
        assertEquals("2", table.roadmap.oneLabel.getText().toString());
        // Parsing stops at "x": bead 0 changes to image A, while bead 2 and the zero count keep
        // their values from the first frame.
        dispatch(Cmd.ROUND_INFO, "1,x,0");
        assertSame(table.chipImageA, table.roadmap.beads[0].getDrawable());
        assertTrue(table.roadmap.beads[2].active);
        assertEquals("1", table.roadmap.zeroLabel.getText().toString());
    }

    @Test
    public void dealerCancelReturnsThatRowAndDisablesBothCancels() throws Exception {
        dispatch(Cmd.PLAYER_BET, "binh", (byte) 1, 5000L, 1);
        dispatch(Cmd.PLAYER_BET, "chi", (byte) 0, 2000L, 1);
        // Cancelling row 1 returns only that row's chips, shows the message and disables both
        // cancel buttons.
        dispatch(Cmd.DEALER_CANCEL, (byte) 1);
        assertTrue(table.betsType1.isEmpty());
        assertEquals(1, table.betsType0.size());
        assertEquals("Nhà cái hủy của lẻ", table.hud.messageLabel.getText().toString());
        assertTrue(table.btnCancelEven.disabled);
        assertTrue(table.btnCancelOdd.disabled);
    }

    @Test
    public void tappingTheOddRowSendsABetOfTypeOne() throws Exception {
        // With a 5000 stake set, a tap on the odd row must reach the server within a second as a
        // BET frame carrying type byte 1 and that amount.
        GameState.getInstance().currentBet = 5000;
        Headless.tap(700, 340);
        DataInputStream bet = server.await(Cmd.BET, 1000).in();
        assertEquals(1, bet.readByte());
        assertEquals(5000, bet.readLong());
    }
}
