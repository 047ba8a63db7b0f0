/*
 * Builds a 960x540 group from back to front: a dim backdrop, a panel at (220, 100), a centred
 * title, a wrapped message area and a close button at (690, 390). Subclasses add their own buttons
 * through addButton, which draws with the DialogStyle's font and colour. show adds the group to
 * game.gameScreen.overlay, so gameScreen must be set before any dialog opens. The showing flag
 * keeps a second show from adding the group again, and hide and close remove it and clear the
 * flag.
 */
package app.dialog;

import app.Game;
import app.asset.Assets;
import app.ui.DialogStyle;
import app.ui.widget.ImageButton;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

/**
 * A dialog shown over everything on GameScreen's overlay: a title, a message and a close button.
 * The dimmed backdrop covers the screen behind it, and every touch on the dialog stops there.
 */
public class GameDialog extends Group {

    public boolean showing;

    protected final Game game;

    protected final DialogStyle style;

    protected final Label titleLabel;

    protected final Label messageLabel;

    public GameDialog(DialogStyle style, Game game, String title) {
        this.style = style;
        this.game = game;
        setSize(960, 540);
        // The listener sits on the full-screen group itself, so a touch anywhere outside the
        // dialog's buttons is still taken by it.
        addListener(new DialogTouchListener());
        // Added first, so every later actor draws on top of the dim layer.
        Image dim = new Image(Assets.get().atlas.findRegion("dim"));
        dim.setSize(960, 540);
        addActor(dim);
        Image panel = new Image(Assets.get().atlas.findRegion("dialog"));
        panel.setPosition(220, 100);
        addActor(panel);
        // The title and the message share one style built from the DialogStyle.
        LabelStyle labelStyle = new LabelStyle(style.font, style.color);
        titleLabel = new Label(title, labelStyle);
        titleLabel.setAlignment(Align.center);
        titleLabel.setBounds(220, 390, 520, 40);
        addActor(titleLabel);
        messageLabel = new Label("", labelStyle);
        messageLabel.setAlignment(Align.center);
        messageLabel.setWrap(true);
        messageLabel.setBounds(250, 180, 460, 200);
        addActor(messageLabel);
        // Every dialog gets this button; with null text it shows only the close region.
        addButton(null, "close", 690, 390, new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }

    /** Adds a button at (x, y) that runs the action; text null shows the region alone. */
    protected ImageButton addButton(String text, String region, float x, float y, final Runnable action) {
        // A null text gets a null font as well, so the button has no caption.
        ImageButton button = new ImageButton(text, Assets.get().atlas.findRegion(region), text == null ? null : style.font, style.color) {
            @Override
            public void onClick() {
                action.run();
            }
        };
        button.setPosition(x, y);
        addActor(button);
        return button;
    }

    public void show() {
        // Because of this guard, a second show while the dialog is open leaves it where it is on
        // the overlay.
        if (!showing) {
            game.gameScreen.overlay.addActor(this);
            showing = true;
        }
    }

    public void show(String message) {
        // The text is set even when the dialog is already showing, so this call also updates an
        // open dialog.
        messageLabel.setText(message);
        show();
    }

    public void hide() {
        // Does nothing harmful when the dialog is not showing, since remove on an actor without a
        // parent has no effect.
        remove();
        showing = false;
    }

    public void close() {
        // Delegates to hide, so a subclass that overrides hide changes close too.
        hide();
    }
}
