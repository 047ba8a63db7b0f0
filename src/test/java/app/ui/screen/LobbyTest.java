/*
 * Each test starts a loaded game and drives the login screen and the lobby with taps and key
 * events. It checks that the right dialog opens, that settings persist to preferences, and that
 * reset closes every dialog.
 */
package app.ui.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.Headless;
import app.common.BackgroundMusic;
import app.dialog.GameDialog;
import app.game.GameState;
import app.screen.GameScreen;
import app.screen.ScreenState;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The login screen's back key and settings, the lobby's listeners and the dialogs. */
public class LobbyTest {

    private final Game game = Headless.start();

    private final GameScreen screen = game.gameScreen;

    @Test
    public void backKeyAsksAndOkExits() {
        Application app = Gdx.app;
        boolean[] exited = {false};
        // A proxy wraps Gdx.app so that exit only sets a flag and every other call goes to the
        // real application; finally restores it even when an assertion fails.
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
            (proxy, method, args) -> method.getName().equals("exit") ? exited[0] = true : method.invoke(app, args));
        try {
            Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
            assertTrue(screen.confirmDialog.showing);
            // A tap on the confirm dialog's OK point must exit the game and close the dialog.
            Headless.tap(395, 145);
        } finally {
            Gdx.app = app;
        }
        assertTrue(exited[0]);
        assertFalse(screen.confirmDialog.showing);
    }

    @Test
    public void settingsAreSavedAndReadBackByANewLoginScreenAndSoundOffStopsTheMusic() {
        GameState.getInstance().soundEnabled = false;
        Headless.tap(690, 40);
        assertTrue(screen.settingsDialog.showing);
        // Switching sound on stores true under "amthanh", and a new LoginScreen reads it back into
        // GameState.
        Headless.tap(480, 275);
        assertTrue(game.accountStore.preferences.getBoolean("amthanh"));
        GameState.getInstance().soundEnabled = false;
        new LoginScreen(screen);
        assertTrue(GameState.getInstance().soundEnabled);
        BackgroundMusic.play(0);
        // A second switch turns sound off and stops the track started just before.
        Headless.tap(480, 275);
        assertNull(BackgroundMusic.playing);
        assertFalse(GameState.getInstance().soundEnabled);
    }

    @Test
    public void lobbyListenersOpenTheirDialogs() {
        screen.switchTo(ScreenState.GAME_BASE);
        Headless.tap(50, 480);
        assertTrue(screen.profileDialog.showing);
        screen.reset();
        GameState.getInstance().currentBet = 1000;
        Headless.tap(80, 30);
        Headless.tap(650, 265);
        Headless.tap(480, 145);
        // The three taps raise the current bet from 1000 to 5000.
        assertEquals(5000, GameState.getInstance().currentBet);
        Headless.tap(230, 30);
        // After two taps on one point, the panel dialog is showing and the overlay holds just one
        // actor.
        Headless.tap(230, 30);
        assertTrue(screen.panelDialog.showing);
        assertEquals(1, screen.overlay.getActors().size);
        screen.reset();
        Headless.tap(900, 20);
        assertTrue(screen.animatedDialog.showing);
        screen.reset();
        // With game id 10 the top-bar tap opens nothing; with 0 it opens the top-bar dialog.
        GameState.getInstance().currentGameId = 10;
        Headless.tap(860, 480);
        assertFalse(screen.topBarDialog.showing);
        GameState.getInstance().currentGameId = 0;
        Headless.tap(860, 480);
        assertTrue(screen.topBarDialog.showing);
    }

    @Test
    public void anOpenDialogTakesATapOnItsPanelAwayFromTheLobbyBeneath() {
        GameState.getInstance().mode = 1;
        screen.switchTo(ScreenState.GAME_BASE);
        Headless.frame(game);
        screen.reset();
        Headless.tap(230, 30);
        // The tap falls on the open dialog's panel, so the lobby beneath does not react: no notice
        // appears and the overlay keeps one actor.
        Headless.tap(340, 320);
        assertFalse(screen.noticeDialog.showing);
        assertEquals(1, screen.overlay.getActors().size);
        GameState.getInstance().mode = 0;
    }

    @Test
    public void resetClosesEveryDialog() throws IllegalAccessException {
        List<GameDialog> dialogs = new ArrayList<GameDialog>();
        // Reflection shows every public GameDialog field of GameScreen, and the test expects 29 of
        // them.
        for (Field field : GameScreen.class.getFields()) {
            if (GameDialog.class.isAssignableFrom(field.getType())) {
                dialogs.add((GameDialog) field.get(screen));
                dialogs.get(dialogs.size() - 1).show();
            }
        }
        assertEquals(29, dialogs.size());
        screen.reset();
        for (GameDialog dialog : dialogs) {
            assertFalse(dialog.showing);
        }
        assertEquals(0, screen.overlay.getActors().size);
    }
}
