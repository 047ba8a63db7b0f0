package app.common;

import app.game.GameState;

import com.badlogic.gdx.audio.Music;

/**
 * Plays one of the two looping tracks while sound is on.
 */
public final class BackgroundMusic {

    /** The track playing, or null. */
    public static Music playing;

    private BackgroundMusic() {
    }

    public static void play(int track) {
        stop();
        GameState state = GameState.getInstance();
        if (state.soundEnabled) {
            playing = state.game.assetManager.get("music/track" + track + ".wav", Music.class);
            playing.setLooping(true);
            playing.play();
        }
    }

    /** Stops the track playing, if any. */
    public static void stop() {
        if (playing != null) {
            playing.stop();
            playing = null;
        }
    }
}
