/*
 * Tests the room screen inside a headless game wired to a scripted server: start() turns off
 * full-table hiding, feeds the client one room-list reply holding three tables named full, free
 * and locked, and renders a frame before each test. The tests then drive the screen through taps
 * and key presses and check its rows, the hide-full toggle, the password step before a join,
 * back-key handling and the avatar fallback. GameState is a singleton shared by every test, so
 * each change made to it is put back in stop() or at the end of the test.
 */
package app.ui.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.Headless;
import app.asset.Assets;
import app.game.GameState;
import app.net.Cmd;
import app.screen.GameScreen;
import app.screen.ScreenState;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ScriptServer;

public class RoomScreenTest {

    private ScriptServer server;

    private Game game;

    private GameScreen screen;

    @Before
    public void start() throws Exception {
        server = Headless.serve("expect 99");
        game = Headless.start();
        screen = game.gameScreen;
        Thread.sleep(200);
        // Turned off before the reply is dispatched so that the full table is also listed when the
        // frame is built.
        GameState.getInstance().hideFullTables = false;
        game.client.dispatch(Headless.packet(Cmd.ROOM_LIST_REPLY, (byte) 9, (byte) 3,
            "full", 1000L, 10000L, (byte) 9, (byte) 9, (byte) 0,
            "free", 2000L, 20000L, (byte) 2, (byte) 9, (byte) 0,
            "locked", 5000L, 50000L, (byte) 1, (byte) 9, (byte) 1));
        Headless.frame(game);
    }

    @After
    public void stop() {
        server.close();
        // Cleared so the port setting does not carry over into later tests.
        System.clearProperty("server.port");
        // Restores the value that start() overrode, because the singleton outlives this test.
        GameState.getInstance().hideFullTables = true;
    }

    /**
     * Each row is a Group, and the name of its first child is the row's index in the room list as
     * a string, so {"0","1","2"} means the rows appear in reply order.
     */
    private String[] rowNames() {
        Table list = (Table) screen.roomScreen.tableList.getActor();
        String[] names = new String[list.getChildren().size];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Group) list.getChildren().get(i)).getChildren().get(0).getName();
        }
        return names;
    }

    @Test
    public void roomListFrameShowsOneRowPerTableAndTheGameTab() {
        assertEquals(ScreenState.ROOM, screen.currentState);
        assertEquals(9, GameState.getInstance().currentGameId);
        assertSame(screen.roomScreen.xocDiaTab, screen.roomScreen.gameTabIcon.getDrawable());
        assertEquals(Arrays.asList("0", "1", "2"), Arrays.asList(rowNames()));
    }

    @Test
    public void hidingFullTablesKeepsTheIndexNamesOfTheOthers() {
        // This tap must flip hideFullTables from the false set in start(). The rows left keep the
        // names "1" and "2" instead of being renumbered, which shows the name is the index in the
        // list, not the row's position.
        Headless.tap(790, 30);
        assertTrue(GameState.getInstance().hideFullTables);
        assertTrue(screen.roomScreen.tickIcon.isVisible());
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(rowNames()));
    }

    @Test
    public void lockedRowAsksForThePasswordBeforeJoining() throws Exception {
        Headless.tap(300, 247);
        assertTrue(screen.passwordDialog.showing);
        // No join may go out while the dialog is waiting for a password.
        assertNull(server.await(Cmd.JOIN_TABLE, 300));
        screen.passwordDialog.passwordField.setText("1234");
        Headless.tap(480, 145);
        // The join frame carries the table name first and then the entered password.
        DataInputStream join = server.await(Cmd.JOIN_TABLE, 1000).in();
        assertEquals("locked", join.readUTF());
        assertEquals("1234", join.readUTF());
        Headless.tap(300, 307);
        assertEquals("free", server.await(Cmd.JOIN_TABLE, 1000).in().readUTF());
    }

    @Test
    public void backKeyClosesOneDialogAPressThenGoesToTheLobby() {
        screen.helpDialog.show();
        screen.settingsDialog.show();
        // Settings was shown after help, so the first press must close settings and leave help
        // open.
        Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
        assertFalse(screen.settingsDialog.showing);
        assertTrue(screen.helpDialog.showing);
        Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
        assertFalse(screen.helpDialog.showing);
        assertEquals(ScreenState.ROOM, screen.currentState);
        // Only when no dialog is open does BACK leave ROOM for GAME_BASE.
        Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
        assertEquals(ScreenState.GAME_BASE, screen.currentState);
    }

    @Test
    public void avatarUrlThatFailsLeavesAvatarZero() throws Exception {
        // avatarImage is private, so it is read through reflection.
        Field field = RoomScreen.class.getDeclaredField("avatarImage");
        field.setAccessible(true);
        Image avatar = (Image) field.get(screen.roomScreen);
        // Starting from avatars[2] makes a switch to avatars[0] visible.
        avatar.setDrawable(new TextureRegionDrawable(Assets.getInstance().avatars[2]));
        GameState.getInstance().player.avatarIndex = -1;
        // With avatarIndex set to -1, the screen is expected to try this URL, which points at port
        // 1 on the local host where the load fails, and to fall back to avatars[0].
        GameState.getInstance().player.avatarUrl = "http://127.0.0.1:1/avatar.png";
        screen.roomScreen.updateUserInfo();
        assertTrue(Headless.until(game, () -> ((TextureRegionDrawable) avatar.getDrawable()).getRegion() == Assets.getInstance().avatars[0]));
        // Puts the shared player back on avatar 0 for later tests.
        GameState.getInstance().player.avatarIndex = 0;
    }
}
