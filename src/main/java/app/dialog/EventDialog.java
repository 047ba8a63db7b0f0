/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The event dialog.
 */
public final class EventDialog extends GameDialog {

    public EventDialog(DialogStyle style, Game game) {
        super(style, game, "SỰ KIỆN");
    }
}
