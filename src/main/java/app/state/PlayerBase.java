/*
 * Builds one table seat as a scene2d group the size of the seat image. It layers a hidden
 * highlight centred under the seat, a name label above it, a balance label below it and a win
 * marker at the top-right corner. setInfo fills the labels from a PlayerInfo, setBalance refreshes
 * only the balance text, and clear resets the seat to empty.
 */
package app.state;

import app.asset.Assets;
import app.game.GameState;
import app.model.PlayerInfo;
import app.ui.widget.Marker;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * A seat at a table: the player's name and balance, a highlight and a win marker.
 */
public class PlayerBase extends Group {

    public String playerName = "";

    public PlayerInfo info;

    public final Marker marker = new Marker(Assets.get().atlas.findRegion("win"));

    private final Image highlight = new Image(Assets.get().atlas.findRegion("highlight"));

    private final Label nameLabel = new Label("", Assets.get().listLabelStyle);

    private final Label balanceLabel = new Label("", Assets.get().listLabelStyle);

    public PlayerBase() {
        Image seat = new Image(Assets.get().atlas.findRegion("seat"));
        // The group takes the seat image's size, so every offset below is relative to that art.
        setSize(seat.getWidth(), seat.getHeight());
        // Centres the highlight on the seat; for a 100-wide seat and a 120-wide highlight, x is
        // (100 - 120) / 2 = -10, so it spills out evenly on both sides.
        highlight.setPosition((getWidth() - highlight.getWidth()) / 2, (getHeight() - highlight.getHeight()) / 2);
        highlight.setVisible(false);
        nameLabel.setBounds(0, getHeight(), getWidth(), 24);
        nameLabel.setAlignment(Align.center);
        balanceLabel.setBounds(0, -24, getWidth(), 24);
        balanceLabel.setAlignment(Align.center);
        marker.setPosition(getWidth() - marker.getWidth(), getHeight() - marker.getHeight());
        // The order of addActor sets the draw order: the highlight goes first so the seat draws
        // over it, and the marker goes last so it is on top.
        addActor(highlight);
        addActor(seat);
        addActor(nameLabel);
        addActor(balanceLabel);
        addActor(marker);
    }

    public void setInfo(PlayerInfo info) {
        this.info = info;
        playerName = info.name;
        nameLabel.setText(info.name);
        // The balance text goes through GameState.format, the same path as a later setBalance
        // call.
        setBalance(info.balance);
    }

    public void setBalance(long balance) {
        balanceLabel.setText(GameState.format(balance));
    }

    public void setHighlight(boolean on) {
        highlight.setVisible(on);
    }

    /** Empties the seat. */
    @Override
    public void clear() {
        // This overrides Group.clear without calling super, so the child actors stay in place and
        // only their contents and flags are reset.
        info = null;
        playerName = "";
        nameLabel.setText("");
        balanceLabel.setText("");
        highlight.setVisible(false);
        marker.active = false;
    }
}
