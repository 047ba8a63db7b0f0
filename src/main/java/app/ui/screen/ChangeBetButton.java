/*
 * Labelled image button whose click opens the bet dialog held by GameScreen, passing it the
 * current bet read from the GameState singleton at the moment of the click.
 */
package app.ui.screen;

import app.game.GameState;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

final class ChangeBetButton extends ImageButton {
    final GameScreenBase screen;
    final GameScreen game;

    ChangeBetButton(GameScreenBase screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        this.game.betDialog.show(GameState.getInstance().currentBet);
    }
}
