/*
 * Checks GameScreen's switching. Table states leave open dialogs showing, while screen states
 * close them and record the previous state. changeState picks a table screen and a music track by
 * game type, a table-joined frame opens the matching table, and a table-left frame returns to the
 * room.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.Headless;
import app.common.BackgroundMusic;
import app.game.GameState;
import app.net.Cmd;

import com.badlogic.gdx.audio.Music;

import org.junit.Test;

public class GameScreenTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets a freshly loaded game.
     */
    private final Game game = Headless.start();

    private final GameScreen screen = game.gameScreen;

    private Music track(int track) {
        return game.assetManager.get("music/track" + track + ".wav", Music.class);
    }

    @Test
    public void tableStatesKeepDialogsAndScreenStatesCloseThem() {
        screen.helpDialog.show();
        screen.switchTo(ScreenState.BETTING);
        assertSame(screen.bettingTable, screen.currentController);
        assertTrue(screen.helpDialog.showing);
        // With game type 3, the room shows its xito tab icon.
        screen.roomScreen.data.room.gameType = 3;
        screen.switchTo(ScreenState.ROOM);
        assertSame(screen.roomScreen, screen.currentController);
        assertEquals(ScreenState.BETTING, screen.previousState);
        assertFalse(screen.helpDialog.showing);
        assertSame(screen.roomScreen.xiToTab, screen.roomScreen.gameTabIcon.getDrawable());
    }

    @Test
    public void changeStateSwitchesByTypeAndPicksTheTrack() {
        GameState.getInstance().soundEnabled = true;
        // Type 2 selects the sam screen and track 0; the call (4, 1) changes neither, and type 7
        // keeps the sam screen while switching to track 1.
        screen.changeState(2, 0);
        assertSame(screen.samScreen, screen.currentController);
        assertSame(screen.samScreen, screen.activeScreen);
        assertSame(track(0), BackgroundMusic.playing);
        screen.changeState(4, 1);
        assertSame(screen.samScreen, screen.currentController);
        assertSame(track(0), BackgroundMusic.playing);
        screen.changeState(7, 0);
        assertSame(screen.samScreen, screen.activeScreen);
        assertSame(track(1), BackgroundMusic.playing);
        // Sound is switched off again because GameState is shared by all tests.
        GameState.getInstance().soundEnabled = false;
    }

    @Test
    public void tableJoinedFrameLandsOnTheTableAndLeaveGoesBack() throws Exception {
        // Game id 8 opens the poker screen and is stored as the current game id.
        game.client.dispatch(Headless.packet(Cmd.TABLE_JOINED, (byte) 8, (byte) 0));
        assertSame(screen.pokerScreen, screen.currentController);
        assertSame(screen.pokerScreen, screen.activeScreen);
        assertEquals(8, GameState.getInstance().currentGameId);
        game.client.dispatch(Headless.packet(Cmd.TABLE_LEFT));
        assertEquals(ScreenState.ROOM, screen.currentState);
    }
}
