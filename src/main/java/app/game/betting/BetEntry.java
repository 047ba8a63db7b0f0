package app.game.betting;

import app.asset.Assets;
import app.game.seat.Seat;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

/**
 * A pooled chip that flies at 400 px/s from its seat to a target, to another point, along a path or
 * back to its seat. It is finished when it arrives from a move away or a return to its seat.
 */
final class BetEntry {
    static final float SPEED = 400.0f;
    Seat seat;
    int type;
    int amount;
    boolean finished;
    boolean moving;
    boolean finishOnArrival;
    final Vector2 position = new Vector2();
    final Vector2 target = new Vector2();
    final TextureRegion region = Assets.get().atlas.findRegion("chip");

    /** Starts at the seat's centre; a null target (a type outside 0 to 5) keeps the chip there. */
    void init(Seat seat, Vector2 target, int type, int amount) {
        this.seat = seat;
        this.type = type;
        this.amount = amount;
        this.finished = false;
        this.moving = false;
        this.finishOnArrival = false;
        this.position.set(seat.getX(Align.center), seat.getY(Align.center));
        this.target.set(target == null ? this.position : target);
    }

    /** Flies from the seat to the target. */
    void start() {
        this.moving = true;
    }

    /** Flies away to a point and is finished there. */
    void moveTo(Vector2 point) {
        this.target.set(point);
        this.moving = true;
        this.finishOnArrival = true;
    }

    /** Flies from one point to another and stays there. */
    void setPath(Vector2 from, Vector2 to) {
        this.position.set(from);
        this.target.set(to);
        this.moving = true;
        this.finishOnArrival = false;
    }

    /** Flies back to its seat and is finished there. */
    void returnToSeat() {
        moveTo(new Vector2(this.seat.getX(Align.center), this.seat.getY(Align.center)));
    }

    void update(float delta) {
        if (!this.moving) {
            return;
        }
        float distance = this.position.dst(this.target);
        if (distance <= SPEED * delta) {
            this.position.set(this.target);
            this.moving = false;
            this.finished = this.finishOnArrival;
        } else {
            this.position.mulAdd(new Vector2(this.target).sub(this.position).nor(), SPEED * delta);
        }
    }

    void draw(Batch batch) {
        batch.draw(this.region, this.position.x - this.region.getRegionWidth() / 2.0f, this.position.y - this.region.getRegionHeight() / 2.0f);
    }
}
