package app.desktop;

import app.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a 960x540 desktop window. The desktop has no back key: Escape stands for it.
 */
public final class DesktopLauncher {

    private DesktopLauncher() {
    }

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Card client");
        config.setWindowedMode(960, 540);
        new Lwjgl3Application(new Game(new DesktopPlatform()) {
            @Override
            public void render() {
                if (Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {
                    Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
                }
                super.render();
            }
        }, config);
    }
}
