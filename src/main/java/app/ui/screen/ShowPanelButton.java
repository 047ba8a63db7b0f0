/*
 * Labelled image button that opens the panel dialog held by GameScreen when clicked; the showing
 * check makes a click while that dialog is open do nothing.
 */
package app.ui.screen;

import app.screen.GameScreen;
import app.ui.widget.ImageButton;

final class ShowPanelButton extends ImageButton {
    final GameScreenBase screen;
    final GameScreen game;

    ShowPanelButton(GameScreenBase screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        if (!this.game.panelDialog.showing) {
            this.game.panelDialog.show();
        }

    }
}
