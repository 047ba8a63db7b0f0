package app.common;

import app.Game;
import app.game.GameState;

import com.badlogic.gdx.audio.Sound;

/**
 * Takes the win, lose and shaker sounds from the asset manager and hands them to GameState.
 */
public final class AudioManager {

    public AudioManager(Game game) {
        GameState state = GameState.getInstance();
        state.winSound = game.assetManager.get("sound/win.wav", Sound.class);
        state.loseSound = game.assetManager.get("sound/lose.wav", Sound.class);
        state.shakeSound = game.assetManager.get("sound/shake.wav", Sound.class);
        state.soundReady = true;
    }
}
