package app.game.betting;

import app.asset.Assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The bowl over the plate and its countdown label. Its die is an off-screen actor that counts the
 * seconds gone since the countdown started.
 */
final class Indicator {
    float x;
    float y;
    float width;
    float height;
    final Die die = new Die();
    int seconds;
    String label = "";
    final TextureRegion texture = Assets.get().atlas.findRegion("bat");
    boolean showLabel;
    final BitmapFont font = Assets.get().font;

    /** Counts up while active, up to the indicator's seconds. */
    final class Die extends Actor {
        float value;
        boolean active;

        void setValue(int value) {
            this.value = value;
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            if (this.active) {
                this.value = Math.min(Indicator.this.seconds, this.value + delta);
            }
        }
    }

    Indicator() {
        this.width = this.texture.getRegionWidth();
        this.height = this.texture.getRegionHeight();
    }

    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Counts down from seconds; 0 hides the label. */
    void startCountdown(int seconds) {
        this.seconds = seconds;
        this.die.setValue(0);
        this.die.active = true;
        this.showLabel = seconds > 0;
    }
}
