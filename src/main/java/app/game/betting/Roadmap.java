/*
 * Builds a fixed grid of 32 markers and two count labels over a "roadmap" image. The markers fill
 * column by column, from the top down.
 */
package app.game.betting;

import app.asset.Assets;
import app.ui.widget.Marker;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * The history of the last rounds: 32 beads in eight columns of four, and the counts of zeros and
 * ones.
 */
final class Roadmap extends Group {
    final Marker[] beads = new Marker[32];
    final Label zeroLabel = new Label("0", Assets.get().listLabelStyle);
    final Label oneLabel = new Label("0", Assets.get().listLabelStyle);

    Roadmap() {
        Image background = new Image(Assets.get().atlas.findRegion("roadmap"));
        setSize(background.getWidth(), background.getHeight());
        addActor(background);
        for (int i = 0; i < this.beads.length; ++i) {
            this.beads[i] = new Marker(Assets.get().chipA);
            // Column is i / 4 and row is 3 - i % 4, so the first bead of each column sits at the
            // top. For example, i = 5 gives x = 8 + 26 = 34 and y = 8 + 2 × 26 = 60.
            this.beads[i].setPosition(8.0f + i / 4 * 26.0f, 8.0f + (3 - i % 4) * 26.0f);
            addActor(this.beads[i]);
        }
        this.zeroLabel.setPosition(220.0f, 80.0f);
        this.oneLabel.setPosition(220.0f, 30.0f);
        addActor(this.zeroLabel);
        addActor(this.oneLabel);
    }
}
