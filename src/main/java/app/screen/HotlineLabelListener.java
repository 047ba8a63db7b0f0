/*
 * Click listener for the loading screen's hotline text, behaving like the phone icon's listener.
 * It dials the settings hotline through game.platform and falls back to Config.defaultHotline when
 * that setting is empty.
 */
package app.screen;

import app.Game;
import app.config.Config;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HotlineLabelListener extends ClickListener {

    HotlineLabelListener(LoadingScreen screen, Game game) {
        super();
        this.screen = screen;
        this.game = game;
    }

    final LoadingScreen screen;

    final Game game;

    @Override
    public final void clicked(InputEvent evt, float x, float y) {
        super.clicked(evt, x, y);
        game.platform
            .dial(game.settings.getHotline().equals("") ? Config.defaultHotline
                : game.settings.getHotline());
    }
}
