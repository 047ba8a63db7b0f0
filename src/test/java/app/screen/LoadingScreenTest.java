/*
 * Checks the loading phase: a new game shows the loading screen, and a loaded one has services
 * ready and the login screen in front. It also checks which number each hotline tap dials before
 * and after the hotline property is set.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.Headless;
import app.config.Config;
import app.service.ServiceManager;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class LoadingScreenTest {

    @After
    public void clearHotline() {
        // The hotline property is process-wide, so it is cleared after each test.
        System.clearProperty("hotline");
    }

    @Test
    public void loadingEndsOnTheLoginScreen() {
        Game game = Headless.create();
        assertTrue(game.getScreen() instanceof LoadingScreen);
        Game loaded = Headless.start();
        assertTrue(ServiceManager.getInstance().ready);
        assertSame(loaded.gameScreen, loaded.getScreen());
        assertSame(loaded.gameScreen.loginScreen, loaded.gameScreen.currentController);
        assertEquals(ScreenState.LOGIN, loaded.gameScreen.currentState);
    }

    @Test
    public void phoneHotlineTextAndLoginHotlineDialTheSettingOrTheDefault() {
        Game game = Headless.create();
        Headless.TestPlatform platform = (Headless.TestPlatform) game.platform;
        // With no property set, this tap dials the default; the next tap, made after the property
        // is set, dials the set value.
        Headless.tap(20, 530);
        System.setProperty("hotline", "0909 000 111");
        Headless.tap(60, 520);
        assertEquals(2, platform.dialed.size());
        assertEquals(Config.defaultHotline, platform.dialed.get(0));
        assertEquals("0909 000 111", platform.dialed.get(1));
        // A freshly started game has a new platform, so its list holds only the login screen's
        // dial.
        platform = (Headless.TestPlatform) Headless.start().platform;
        Headless.tap(100, 530);
        assertEquals(Arrays.asList("0909 000 111"), platform.dialed);
    }
}
