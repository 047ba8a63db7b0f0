package app.ui.screen;

import app.data.PlayerInfo;
import app.net.Cmd;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener on a row of the table list: asks to join that table, and for a locked table
 * first asks for its password.
 */
final class TableRowClick extends ClickListener {
    final RoomScreen screen;
    final PlayerInfo info;

    TableRowClick(RoomScreen screen, PlayerInfo info) {
        super();
        this.screen = screen;
        this.info = info;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (this.info.lockState != 0) {
            this.screen.game.passwordDialog.showFor(this.info.name);
        } else {
            this.screen.game.game.client.send(Cmd.JOIN_TABLE, this.info.name, "");
        }
    }
}
