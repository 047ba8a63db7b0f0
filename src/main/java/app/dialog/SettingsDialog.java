/*
 * Shows two 360-wide buttons whose labels read the sound and vibration flags from GameState. Each
 * press flips one flag, writes it to the preferences as a boolean and flushes, then relabels both
 * buttons. show also relabels them before adding the dialog, so the labels match flags that were
 * changed elsewhere.
 */
package app.dialog;

import app.Game;
import app.common.BackgroundMusic;
import app.game.GameState;
import app.ui.DialogStyle;
import app.ui.widget.ImageButton;

/**
 * Turns sound and vibration on and off; both are kept in the account store's preferences
 * ("amthanh", "rung") and in GameState. Turning sound off stops the music that plays.
 */
public final class SettingsDialog extends GameDialog {

    private final ImageButton soundButton;

    private final ImageButton vibrationButton;

    public SettingsDialog(DialogStyle style, Game game) {
        super(style, game, "CÀI ĐẶT");
        // Uses empty text rather than null so the button gets a font and refresh can give it a
        // caption.
        soundButton = addButton("", "btngame1", 300, 250, new Runnable() {
            @Override
            public void run() {
                toggleSound();
            }
        });
        soundButton.setWidth(360);
        vibrationButton = addButton("", "btngame1", 300, 170, new Runnable() {
            @Override
            public void run() {
                toggleVibration();
            }
        });
        vibrationButton.setWidth(360);
    }

    @Override
    public void show() {
        // Runs even when the dialog is already open, so the labels are brought up to date either
        // way.
        refresh();
        super.show();
    }

    private void refresh() {
        GameState state = GameState.getInstance();
        soundButton.setText("Âm thanh: " + (state.soundEnabled ? "Bật" : "Tắt"));
        vibrationButton.setText("Rung: " + (state.vibrationEnabled ? "Bật" : "Tắt"));
    }

    void toggleSound() {
        GameState state = GameState.getInstance();
        state.soundEnabled = !state.soundEnabled;
        // Only turning sound off acts at once; turning it back on starts no music until the next
        // BackgroundMusic.play.
        if (!state.soundEnabled) {
            BackgroundMusic.stop();
        }
        save("amthanh", state.soundEnabled);
    }

    void toggleVibration() {
        GameState state = GameState.getInstance();
        state.vibrationEnabled = !state.vibrationEnabled;
        save("rung", state.vibrationEnabled);
    }

    private void save(String key, boolean value) {
        // Goes through the account store's Preferences, so these keys are kept next to the saved
        // username and password.
        game.accountStore.preferences.putBoolean(key, value);
        game.accountStore.preferences.flush();
        refresh();
    }
}
