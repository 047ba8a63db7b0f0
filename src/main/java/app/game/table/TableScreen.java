/*
 * Supplies what every table screen shares: a fixed 960×540 area, a background, four corner tick
 * markers, the HUD and a replaceable seat array. Each show() puts the background at the back,
 * rebuilds the seats through createSeats, then adds the ticks and the HUD on top. Every server
 * frame handler and most seat hooks are empty here, so a frame does nothing until a subclass
 * overrides its handler. The back key sends a leave request, and the server's reply reaches
 * onLeave, which returns to the room list.
 */
package app.game.table;

import app.asset.Assets;
import app.common.Hud;
import app.model.PlayerInfo;
import app.net.Cmd;
import app.net.Packet;
import app.screen.GameScreen;
import app.screen.ScreenState;
import app.state.PlayerBase;
import app.ui.screen.base.BaseScreen;
import app.ui.widget.Marker;
import app.view.base.TableController;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The base of every table: its seats, background, message line and the server's table frames,
 * which do nothing here unless a table overrides them. Entering a table builds its seats anew.
 */
public abstract class TableScreen extends BaseScreen implements TableController {

    /** Left, bottom, width and height of the table area. */
    public static final class Area {
        /**
         * The area is fixed at the origin with a size of 960×540, the same size the background is
         * given.
         */
        public float left() {
            return 0;
        }

        public float bottom() {
            return 0;
        }

        public float width() {
            return 960;
        }

        public float height() {
            return 540;
        }
    }

    /**
     * Starts empty so that the first createSeats has nothing to remove.
     */
    public PlayerBase[] seats = new PlayerBase[0];

    public int seatCount;

    /**
     * The nine entries are null until something fills them, for example an initPositions override.
     */
    public Vector2[] seatPositions = new Vector2[9];

    public final Area layout = new Area();

    public final Image background = new Image(Assets.get().roomBackground);

    public final Hud hud;

    public final Marker tickTopLeft = new Marker(Assets.get().atlas.findRegion("tick"));

    public final Marker tickTopRight = new Marker(Assets.get().atlas.findRegion("tick"));

    public final Marker tickBottomLeft = new Marker(Assets.get().atlas.findRegion("tick"));

    public final Marker tickBottomRight = new Marker(Assets.get().atlas.findRegion("tick"));

    /** The batch the table draws with by hand. */
    public final Batch batch = getBatch();

    public int dealerIndex;

    public String dealerName = "";

    public boolean revealed;

    public TableScreen(GameScreen gameScreen) {
        super(gameScreen);
        hud = new Hud(gameScreen.game);
        background.setSize(960, 540);
        tickTopLeft.setPosition(10, 500);
        tickTopRight.setPosition(920, 500);
        tickBottomLeft.setPosition(10, 10);
        tickBottomRight.setPosition(920, 10);
    }

    @Override
    public void show() {
        super.show();
        // Index 0 keeps the background behind every actor the stage already holds.
        getRoot().addActorAt(0, background);
        createSeats();
        addActor(tickTopLeft);
        addActor(tickTopRight);
        addActor(tickBottomLeft);
        addActor(tickBottomRight);
        // The HUD is added last, so it draws above the seats and ticks.
        addActor(hud);
    }

    /** Removes the seats of the last visit; a table builds its own after this. */
    protected void createSeats() {
        // Null entries are skipped, so a subclass may leave gaps in its seat array.
        for (PlayerBase seat : seats) {
            if (seat != null) {
                seat.remove();
            }
        }
        // A subclass that overrides this should call super first; otherwise the seats from the
        // last visit stay on the stage.
        seats = new PlayerBase[0];
    }

    public void initPositions() {
    }

    public void onSeatsReady() {
    }

    public void showSeat(PlayerBase seat) {
        seat.setVisible(true);
    }

    public void setDealerSeat(int index) {
        dealerIndex = index;
    }

    public int indexOf(String name) {
        // Always 0 here, whatever the name is.
        return 0;
    }

    public void updateSeat(PlayerInfo info, int base) {
    }

    public void selectPlayer(String name) {
    }

    public void onHide() {
    }

    public void onClose() {
    }

    public void onReset() {
    }

    /** The back key asks the server to leave the table. */
    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode == Input.Keys.BACK) {
            // Only sends the request. The screen changes later, when the server's reply reaches
            // onLeave.
            game.game.client.send(Cmd.LEAVE_TABLE);
        }
        // Returns false, so the key counts as unhandled and other input processors still see it.
        return false;
    }

    @Override
    public void onLeave() {
        // Runs when dispatch gets the table-left frame from the server.
        game.switchTo(ScreenState.ROOM);
    }

    @Override
    public void onTableState(Packet packet) {
    }

    @Override
    public void onBalances(Packet packet) {
    }

    @Override
    public void onSelectPlayer(String name) {
    }

    @Override
    public void onBet(String name, byte type, long amount, int chipValue) {
    }

    @Override
    public void onBetsUpdate(Packet packet) {
    }

    @Override
    public void onRebet(Packet packet) {
    }

    @Override
    public void onRoundCancel(Packet packet) {
    }

    @Override
    public void startRound(byte seconds) {
    }

    @Override
    public void onDealerStart(int seconds) {
    }

    @Override
    public void onRoundStart(int slots) {
    }

    @Override
    public void onBetPlaced(int seconds) {
    }

    @Override
    public void onBetResult(Packet packet) {
    }

    @Override
    public void onDealerWait(Packet packet) {
    }

    @Override
    public void onDealerCancel(Packet packet) {
    }

    @Override
    public void onDealerRoll(Packet packet) {
    }

    @Override
    public void onBalanceUpdate(Packet packet) {
    }

    @Override
    public void onWinnings(Packet packet) {
    }

    @Override
    public void onRoundInfo(Packet packet) {
    }
}
