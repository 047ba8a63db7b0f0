/*
 * Drives login end to end: a script server sends a scripted reply, the test fills the login fields
 * and taps, then runs frames until the screen state or the notice dialog changes. The checks cover
 * stored player data, saved credentials, a refusal, an empty password, guest play and a server
 * that cannot be reached.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.Headless;
import app.game.GameState;
import app.screen.ScreenState;

import org.junit.After;
import org.junit.Test;

import server.ScriptServer;

/** Logging in from the login screen through the real client against the server stand-in. */
public class LoginTest {

    private ScriptServer server;

    private Game game;

    private void start(String... script) throws InterruptedException {
        server = Headless.serve(script);
        game = Headless.start();
        Thread.sleep(200);
    }

    @After
    public void stop() {
        server.close();
        System.clearProperty("server.port");
    }

    private void type(String username, String password) {
        game.gameScreen.loginScreen.usernameField.setText(username);
        game.gameScreen.loginScreen.passwordField.setText(password);
    }

    @Test
    public void goodLogInReachesTheLobbyAndKeepsTheAccount() throws Exception {
        // Reply 101 carries a success flag, username, user id, money, level, avatar index, a
        // string and the mode, in the order the assertions below read them.
        start("expect 1", "send 101 bool:true utf:an long:1001 long:250000 int:3 int:2 utf:\"\" int:1");
        type("an", "secret");
        // In these tests, the tap at (800, 250) submits the typed account.
        Headless.tap(800, 250);
        assertTrue(Headless.until(game, () -> game.gameScreen.currentState == ScreenState.GAME_BASE));
        // The LOGIN frame the server receives starts with the username.
        assertEquals("an", server.await(Cmd.LOGIN, 1000).in().readUTF());
        GameState state = GameState.getInstance();
        assertEquals("an", state.player.username);
        assertEquals("an", state.localPlayer.name);
        assertEquals(1001, state.player.userId);
        assertEquals(250000, state.player.money);
        assertEquals(3, state.player.level);
        assertEquals(2, state.player.avatarIndex);
        assertEquals(1, state.mode);
        assertEquals("an", game.accountStore.getUsername());
        assertEquals("secret", game.accountStore.getPassword());
    }

    @Test
    public void refusedLogInShowsTheMessageAndStays() throws Exception {
        start("expect 1", "send 101 bool:false utf:\"Sai mật khẩu\"");
        type("an", "wrong");
        Headless.tap(800, 250);
        assertTrue(Headless.until(game, () -> game.gameScreen.noticeDialog.showing));
        assertEquals(ScreenState.LOGIN, game.gameScreen.currentState);
        // A refused login saves no account, so the stored username stays empty.
        assertEquals("", game.accountStore.getUsername());
    }

    @Test
    public void emptyPasswordSendsNothing() throws Exception {
        start("expect 1");
        type("an", "");
        // An empty password raises the notice at once, with no frame run, and no LOGIN frame
        // reaches the server within 300 ms.
        Headless.tap(800, 250);
        assertTrue(game.gameScreen.noticeDialog.showing);
        assertNull(server.await(Cmd.LOGIN, 300));
    }

    @Test
    public void playNowLogsInWithoutKeepingAnAccount() throws Exception {
        // This script expects command 3 rather than 1, and its reply names a guest account.
        start("expect 3", "send 101 bool:true utf:guest long:7 long:100 int:1 int:0 utf:\"\" int:0");
        Headless.tap(600, 190);
        assertTrue(Headless.until(game, () -> game.gameScreen.currentState == ScreenState.GAME_BASE));
        assertEquals("guest", GameState.getInstance().player.username);
        // Guest play hides the lobby menu and saves no account.
        assertFalse(game.gameScreen.gameScreenBase.menu.isVisible());
        assertEquals("", game.accountStore.getUsername());
    }

    @Test
    public void refusedConnectionIsReportedAsANotice() throws Exception {
        // The server is closed before the game starts, so the connection is refused and a notice
        // shows over the login screen.
        server = Headless.serve();
        server.close();
        game = Headless.start();
        assertTrue(Headless.until(game, () -> game.gameScreen.noticeDialog.showing));
        assertEquals(ScreenState.LOGIN, game.gameScreen.currentState);
    }
}
