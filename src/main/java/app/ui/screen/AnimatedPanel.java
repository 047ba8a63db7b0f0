/*
 * Handles a click by first running ClickListener's own handling, then opening the animated dialog
 * held by GameScreen; a click while that dialog is already showing changes nothing.
 */
package app.ui.screen;

import app.screen.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AnimatedPanel extends ClickListener {
    final GameScreenBase screen;
    final GameScreen game;

    AnimatedPanel(GameScreenBase screen, GameScreen game) {
        super();
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!this.game.animatedDialog.showing) {
            this.game.animatedDialog.show();
        }

    }
}
