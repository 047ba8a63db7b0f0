package app.game.betting;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The lower-left corners of the nine seats; seat 0, the local player's, is at the bottom right.
 */
final class SeatSlot extends Actor {
    static final float[] slotX = {866.0f, 866.0f, 866.0f, 866.0f, 716.0f, 160.0f, 10.0f, 10.0f, 10.0f};
    static final float[] slotY = {24.0f, 160.0f, 290.0f, 412.0f, 412.0f, 412.0f, 410.0f, 280.0f, 150.0f};
}
