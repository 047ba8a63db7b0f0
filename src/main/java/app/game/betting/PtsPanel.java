/*
 * Holds four amount labels set from outside through setValue, laid out in two rows of two over a
 * "pts" background. animate() briefly tints one of them yellow.
 */
package app.game.betting;

import app.asset.Assets;
import app.game.GameState;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Four amounts from the server's balance update; one of them can flash.
 */
final class PtsPanel extends Group {
    final Value valueA = new Value(10.0f, 30.0f);
    final Value valueB = new Value(115.0f, 30.0f);
    final Value valueC = new Value(10.0f, 2.0f);
    final Value valueD = new Value(115.0f, 2.0f);

    /** One amount. */
    final class Value extends Label {
        long value;

        Value(float x, float y) {
            super("0", Assets.get().listLabelStyle);
            setPosition(x, y);
            // Label has no addActor of its own, so this adds the label to the enclosing PtsPanel.
            // The four field initializers do this before the constructor body runs.
            addActor(this);
        }

        void setValue(long value) {
            this.value = value;
            setText(GameState.format(value));
        }
    }

    PtsPanel(BettingTable table) {
        Image background = new Image(Assets.get().atlas.findRegion("pts"));
        background.setHeight(55.0f);
        setSize(background.getWidth(), background.getHeight());
        // Inserting at index 0 places the background behind the four values, which were added
        // earlier.
        addActorAt(0, background);
    }

    /** Flashes the value yellow. */
    void animate(Value value) {
        // Fades to yellow over 0.2 s, then back to white over 0.4 s, so the flash ends on the
        // label's normal colour.
        value.addAction(Actions.sequence(Actions.color(Color.YELLOW, 0.2f), Actions.color(Color.WHITE, 0.4f)));
    }
}
