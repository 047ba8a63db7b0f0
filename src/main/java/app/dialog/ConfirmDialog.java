/*
 * Takes a caller's action with each show; OK runs that action and then closes, while Cancel and
 * the close button only close.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * Asks a question; OK runs the listener and closes, Cancel only closes.
 */
public final class ConfirmDialog extends GameDialog {

    private Runnable listener;

    public ConfirmDialog(DialogStyle style, Game game) {
        super(style, game, "XÁC NHẬN");
        addButton("OK", "btngame1", 330, 120, new Runnable() {
            @Override
            public void run() {
                confirm();
            }
        });
        addButton("Hủy", "btngame1", 500, 120, new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }

    /**
     * Replaces the title given at construction and any earlier listener; show(message) then sets
     * the text and adds the dialog.
     */
    public void show(String message, String title, Runnable listener) {
        this.listener = listener;
        titleLabel.setText(title);
        show(message);
    }

    void confirm() {
        // Relies on the listener set by show(message, title, listener), since no other method sets
        // it.
        listener.run();
        hide();
    }
}
