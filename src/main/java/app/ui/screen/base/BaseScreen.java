package app.ui.screen.base;

import app.screen.GameScreen;
import app.view.base.ScreenController;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * A screen of actors on GameScreen's viewport. Entering it shows it; each update renders it, which
 * acts the stage.
 */
public class BaseScreen extends Stage implements ScreenController {

    public final GameScreen game;

    public BaseScreen(GameScreen game) {
        super(game.viewport);
        this.game = game;
    }

    @Override
    public void enter() {
        show();
    }

    @Override
    public void update(float dt) {
        render(dt);
    }

    public void show() {
    }

    public void render(float dt) {
        act(dt);
    }
}
