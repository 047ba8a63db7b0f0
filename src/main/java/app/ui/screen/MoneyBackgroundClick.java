package app.ui.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener on the money background that opens the shop dialog.
 */
final class MoneyBackgroundClick extends ClickListener {
    final RoomScreen screen;

    MoneyBackgroundClick(RoomScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.screen.game.shopDialog.show();
    }
}
