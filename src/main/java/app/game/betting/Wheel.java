package app.game.betting;

import app.asset.Assets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * The dealer's plate with its four coins under the bowl (the indicator). BettingTable moves and
 * draws it by hand: it shakes while spinning, and the bowl drops onto it and rises off it.
 */
final class Wheel {
    float x;
    float y;
    float width;
    float height;
    final Indicator indicator;
    boolean spinning;
    float spinTime;
    float spinDuration;
    boolean movingLeft;
    boolean dropping;
    boolean rising;
    final Slot[] slots = new Slot[4];
    final TextureRegion plate = Assets.get().atlas.findRegion("dia");
    int activeCount;
    final TextureRegion activeRegion = Assets.get().atlas.findRegion("xu_do");
    final TextureRegion inactiveRegion = Assets.get().atlas.findRegion("xu_trang");
    final Vector2 slotsTopLeft = new Vector2();
    final Vector2 slotsTopRight = new Vector2();
    final Vector2 slotsBottomLeft = new Vector2();
    final Vector2 slotsBottomRight = new Vector2();

    /** One coin, placed relative to the plate. */
    final class Slot {
        float x;
        float y;
        TextureRegion region = activeRegion;

        void setPosition(float x, float y) {
            this.x = x;
            this.y = y;
        }

        void draw(Batch batch) {
            batch.draw(this.region, Wheel.this.x + this.x - this.region.getRegionWidth() / 2.0f, Wheel.this.y + this.y - this.region.getRegionHeight() / 2.0f);
        }
    }

    Wheel(BettingTable table) {
        this.width = this.plate.getRegionWidth();
        this.height = this.plate.getRegionHeight();
        for (int i = 0; i < 4; ++i) {
            this.slots[i] = new Slot();
            this.slots[i].setPosition(this.width / 2.0f, this.height / 2.0f);
        }
        this.indicator = new Indicator();
        table.addActor(this.indicator.die);
    }

    /**
     * Lays the four coins on the four drawn spots in arrangement n of the 24 orders of four
     * (1 to 24).
     */
    void placeCoins(int n) {
        Vector2[] spots = {this.slotsTopLeft, this.slotsTopRight, this.slotsBottomLeft, this.slotsBottomRight};
        java.util.List<Vector2> free = new java.util.ArrayList<Vector2>(java.util.Arrays.asList(spots));
        int order = n - 1;
        for (int i = 3; i >= 0; --i) {
            int factorial = i == 3 ? 6 : i == 2 ? 2 : 1;
            Vector2 spot = free.remove(order / factorial);
            order %= factorial;
            this.slots[3 - i].setPosition(spot.x * this.width / 120.0f, spot.y * this.height / 120.0f);
        }
    }

    /** The dealer shakes the plate for that many seconds. */
    void startShake(int seconds) {
        this.spinning = true;
        this.spinTime = 0.0f;
        this.spinDuration = seconds;
    }
}
