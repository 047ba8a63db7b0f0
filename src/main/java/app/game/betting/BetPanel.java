/*
 * Shows one betting spot as a background image with two amount labels and a win marker. A click
 * flags the local state as pending and sends a bet request of this panel's type for the current
 * bet. The add methods build on the set methods, which keep each stored total and its label text
 * in step, and update() zeroes both between rounds.
 */
package app.game.betting;

import app.asset.Assets;
import app.game.GameState;
import app.net.Cmd;
import app.ui.widget.Marker;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A place to bet on: the total of every player's bets, the local player's own total and the
 * winning mark. Tapping it sends a bet of its type with the current bet.
 */
class BetPanel extends Group {
    final BettingTable table;
    final int type;
    /**
     * Sum of every player's bets on this spot. Change it only through setTotal or addTotal so that
     * betLabel keeps showing the same number.
     */
    long betTotal;
    final Label betLabel = new Label("0", Assets.get().listLabelStyle);
    /**
     * The local player's share of the bets here, kept in step with ownLabel by setMine.
     */
    long ownTotal;
    final Label ownLabel = new Label("0", Assets.get().listLabelStyle);
    final Marker winning = new Marker(Assets.get().atlas.findRegion("win"));

    BetPanel(BettingTable table, String region, int type) {
        this.table = table;
        this.type = type;
        Image background = new Image(Assets.get().atlas.findRegion(region));
        // The panel takes the background's size, so the label and marker positions below depend on
        // this call coming first.
        setSize(background.getWidth(), background.getHeight());
        this.betLabel.setPosition(10.0f, getHeight() - 30.0f);
        this.ownLabel.setPosition(10.0f, 4.0f);
        // Pins the marker to the top-right corner with a 4-unit inset. For example, a 200×100
        // panel and a 30×30 marker give (166, 66).
        this.winning.setPosition(getWidth() - this.winning.getWidth() - 4.0f, getHeight() - this.winning.getHeight() - 4.0f);
        addActor(background);
        addActor(this.betLabel);
        addActor(this.ownLabel);
        addActor(this.winning);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                bet();
            }
        });
    }

    void bet() {
        // The flag is set before the request is written, so it is already true while the server
        // handles the bet.
        GameState.get().pending = true;
        this.table.game.game.client.send(Cmd.BET, (byte) this.type, GameState.get().currentBet);
    }

    void setWinning(boolean winning) {
        this.winning.active = winning;
    }

    /** Clears both totals for the next round. */
    void update() {
        setTotal(0);
        setMine(0);
    }

    void addTotal(long amount) {
        setTotal(this.betTotal + amount);
    }

    void addMine(long amount) {
        setMine(this.ownTotal + amount);
    }

    void setTotal(long total) {
        this.betTotal = total;
        this.betLabel.setText(GameState.format(total));
    }

    void setMine(long mine) {
        this.ownTotal = mine;
        this.ownLabel.setText(GameState.format(mine));
    }
}
