/*
 * Drives the client view of a betting table with six bet areas: two rows (types 0 and 1, placed
 * inside panelLeft and panelMid) and four cells (types 2 to 5, placed in panelRight's panelA to
 * panelD). Server packets arrive through the on... handlers, which read their fields in a fixed
 * order from packet.in and then update seats, panel totals, buttons and the status text. Chips are
 * BetEntry objects held in six per-type lists; handlers add, copy, move or return them. Each
 * frame, draw animates the wheel and indicator and updates and draws every chip, dropping finished
 * ones, while render runs the betting countdown and the eight-second cleanup that follows
 * startRound. The selectedPlayer name decides where collected and paid chips travel and which
 * buttons respond.
 */
package app.game.betting;

import app.ui.widget.ChatLog;
import app.ui.widget.ImageButton;
import app.screen.GameScreen;
import app.game.table.TableScreen;
import app.game.table.SeatBalanceAction;
import app.net.Packet;
import app.model.PlayerInfo;
import app.game.GameState;
import app.asset.Assets;
import app.game.seat.Seat;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds on TableScreen, whose seats, seatCount, seatPositions, layout, batch, hud, background and
 * corner ticks it uses directly.
 */
public final class BettingTable extends TableScreen {
    /**
     * Static, so every BettingTable shares this one pool; addBet, duplicateBets and onBetsUpdate
     * take their entries from it.
     */
    public static Pool<BetEntry> entryPool = Pools.get(BetEntry.class);
    /**
     * Set to the first of the four values in onBalanceUpdate.
     */
    long balance;
    /**
     * Seconds left on the local betting countdown; render only lowers it while countdownActive is
     * true.
     */
    private float countdown;
    /**
     * True after onBetPlaced or an onBetResult of kind 2; cleared by startRound and onRoundStart.
     */
    boolean betPlaced;
    /**
     * Chips on the even row, type 0; chipPosition places them inside panelLeft.
     */
    ArrayList<BetEntry> betsType0;
    /**
     * Chips on the odd row, type 1, placed inside panelMid.
     */
    ArrayList<BetEntry> betsType1;
    /**
     * Chips on cell type 2, placed inside panelRight.panelA.
     */
    ArrayList<BetEntry> betsType2;
    /**
     * Chips on cell type 3, placed inside panelRight.panelB.
     */
    ArrayList<BetEntry> betsType3;
    /**
     * Chips on cell type 4, placed inside panelRight.panelC.
     */
    ArrayList<BetEntry> betsType4;
    /**
     * Chips on cell type 5, placed inside panelRight.panelD.
     */
    ArrayList<BetEntry> betsType5;
    /**
     * The empty string means no player is selected; otherwise it is the name last passed to
     * onSelectPlayer, and collected or paid chips use that player's seat instead of the wheel
     * centre.
     */
    public String selectedPlayer;
    /**
     * Counts onBetsUpdate packets that name the local player; at 4 the double-bet button is
     * disabled. startRound, onDealerStart and onRoundCancel set it back to 0.
     */
    int tapCount;
    private final int chipTypeCount;
    private final int maxChipsPerType;
    /**
     * Set by onBetPlaced (only with no selected player) and onDealerWait; render clears it when
     * the countdown reaches zero.
     */
    private boolean countdownActive;
    /**
     * While true, render keeps the indicator from sitting above the wheel's vertical centre;
     * onRoundStart sets it false so the indicator can rise.
     */
    public boolean bettingOpen;
    /**
     * Indexed by bet type 0 to 5; filled by onWinnings with each area's total.
     */
    private long[] betTotals;
    /**
     * Indexed by bet type 0 to 5; filled by onWinnings with the named player's own amount per
     * area.
     */
    private long[] ownTotals;
    /**
     * Roadmap bead image for a non-zero history value in onRoundInfo; chipImageB is used for zero.
     */
    com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable chipImageA;
    com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable chipImageB;
    /**
     * Seconds since startRound; it only grows while waitingNextRound is false.
     */
    private float elapsedTime;
    /**
     * Starts true so the cleanup timer in render stays idle until the first startRound.
     */
    private boolean waitingNextRound;
    /**
     * Reused by every per-list pass in draw and emptied after each one.
     */
    private ArrayList<BetEntry> removeBuffer;
    Roadmap roadmap;
    public PtsPanel ptsPanel;
    public PanelRight panelRight;
    public PanelLeft panelLeft;
    public PanelMid panelMid;
    /**
     * Nine slots positioned from SeatSlot.slotX and slotY; initPositions derives the seat
     * positions from the same tables.
     */
    SeatSlot[] seatSlots;
    Wheel wheel;
    ImageButton btnDoubleBet;
    ImageButton btnRebet;
    ImageButton btnCancelBet;
    ImageButton btnBecomeDealer;
    ImageButton btnCancelEven;
    ImageButton btnCancelOdd;
    ChatLog chatLog;

    /**
     * Construction order matters: panelMid takes panelLeft's y, ptsPanel sits after the roadmap's
     * right edge, and each button is placed from the previous one's x and width.
     */
    public BettingTable(GameScreen gameScreen) {
        super(gameScreen);
        this.betsType0 = new ArrayList<BetEntry>();
        this.betsType1 = new ArrayList<BetEntry>();
        this.betsType2 = new ArrayList<BetEntry>();
        this.betsType3 = new ArrayList<BetEntry>();
        this.betsType4 = new ArrayList<BetEntry>();
        this.betsType5 = new ArrayList<BetEntry>();
        this.selectedPlayer = "";
        this.tapCount = 0;
        this.chipTypeCount = 4;
        this.maxChipsPerType = 20;
        this.countdownActive = false;
        this.bettingOpen = true;
        this.betTotals = new long[6];
        this.ownTotals = new long[6];
        this.chipImageA = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.get().chipA);
        this.chipImageB = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.get().chipB);
        this.elapsedTime = 0.0f;
        this.waitingNextRound = true;
        this.removeBuffer = new ArrayList<BetEntry>();
        this.roadmap = new Roadmap();
        // The roadmap sits at (2, -2); the points panel that follows is placed 75 px right of the
        // roadmap's right edge at y 60.
        this.roadmap.setPosition(2.0f, -2.0f);
        (this.ptsPanel = new PtsPanel(this)).setPosition(this.roadmap.getX() + this.roadmap.getWidth() + 75.0f, 60.0f);
        (this.panelRight = new PanelRight(this)).setPosition(this.layout.left() + 215.0f, this.layout.bottom() + 120.0f);
        (this.panelLeft = new EvenBetPanel(this, gameScreen)).setPosition(this.layout.left() + this.layout.width() / 2.0f - this.panelLeft.getWidth() - 100.0f, this.layout.bottom() + this.layout.height() / 2.0f);
        (this.panelMid = new OddBetPanel(this, gameScreen)).setPosition(this.layout.left() + this.layout.width() / 2.0f + 100.0f, this.panelLeft.getY());
        // Nine slots, the same count createSeats uses for the seats.
        this.seatSlots = new SeatSlot[9];
        for (int i = 0; i < this.seatSlots.length; ++i) {
            (this.seatSlots[i] = new SeatSlot()).setPosition(SeatSlot.slotX[i], SeatSlot.slotY[i]);
        }
        this.wheel = new Wheel(this);
        // Centres the wheel on x 480; for a width of 200 this gives x 380. draw shakes the wheel
        // around this value and snaps it back here when a spin ends.
        this.wheel.x = 480.0f - this.wheel.width / 2.0f;
        // Places the wheel a third of its height below y 270, then 20 px higher; a 150 px tall
        // wheel lands at y 240.
        this.wheel.y = 270.0f - this.wheel.height / 3.0f + 20.0f;
        // Centres the indicator on the wheel both ways, the same spot the dropping animation in
        // draw stops at.
        this.wheel.indicator.setPosition(this.wheel.x + this.wheel.width / 2.0f - this.wheel.indicator.width / 2.0f, this.wheel.y + this.wheel.height / 2.0f - this.wheel.indicator.height / 2.0f);
        // Parks the die at negative coordinates, off the visible area.
        this.wheel.indicator.die.setPosition(-100.0f, -100.0f);
        // The bet buttons form a row at y 0 starting at x 310, each 10 px after the right edge of
        // the one before.
        this.btnDoubleBet = new DoubleBetButton(this, "Đặt X2", Assets.get().atlas.findRegion("btngame1"), Assets.get().font, com.badlogic.gdx.graphics.Color.WHITE);
        this.btnDoubleBet.setPosition(310.0f, 0.0f);
        this.btnRebet = new RebetButton(this, "Đặt Lại", Assets.get().atlas.findRegion("btngame1"), Assets.get().font, com.badlogic.gdx.graphics.Color.WHITE);
        this.btnRebet.setPosition(this.btnDoubleBet.getX() + this.btnDoubleBet.getWidth() + 10.0f, this.btnDoubleBet.getY());
        this.btnCancelBet = new CancelBetButton(this, "Hủy Cược", Assets.get().atlas.findRegion("btngame1"), Assets.get().font, com.badlogic.gdx.graphics.Color.WHITE);
        this.btnCancelBet.setPosition(this.btnRebet.getX() + this.btnRebet.getWidth() + 10.0f, this.btnDoubleBet.getY());
        this.btnBecomeDealer = new BecomeDealerButton(this, "Làm Cái", Assets.get().atlas.findRegion("btngame1"), Assets.get().font, com.badlogic.gdx.graphics.Color.WHITE);
        this.btnBecomeDealer.setPosition(this.btnCancelBet.getX() + this.btnCancelBet.getWidth() + 10.0f, this.btnDoubleBet.getY());
        this.btnCancelEven = new CancelEvenButton(this, "Hủy Chẵn", Assets.get().atlas.findRegion("btngame1"), Assets.get().font, com.badlogic.gdx.graphics.Color.WHITE);
        // The cancel-even button shares the rebet button's spot; in every branch of onSelectPlayer
        // exactly one of the two is active.
        this.btnCancelEven.setPosition(this.btnRebet.getX(), this.btnDoubleBet.getY());
        this.btnCancelOdd = new CancelOddButton(this, "Hủy Lẻ", Assets.get().atlas.findRegion("btngame1"), Assets.get().font, com.badlogic.gdx.graphics.Color.WHITE);
        // The cancel-odd button shares the cancel-bet button's spot; onSelectPlayer likewise
        // activates only one of them.
        this.btnCancelOdd.setPosition(this.btnCancelBet.getX(), this.btnDoubleBet.getY());
        // Actors draw in the order they are added; show() adds the seats, corner ticks and hud
        // after these.
        this.addActor(this.background);
        this.addActor(this.roadmap);
        this.addActor(this.ptsPanel);
        this.addActor(this.panelRight);
        this.addActor(this.panelLeft);
        this.addActor(this.panelMid);
        this.addActor(this.btnDoubleBet);
        this.addActor(this.btnRebet);
        this.addActor(this.btnCancelBet);
        this.addActor(this.btnBecomeDealer);
        this.addActor(this.btnCancelEven);
        this.addActor(this.btnCancelOdd);
        this.addActor(this.chatLog = new ChatLog());
        // The four corner ticks of the table screen start inactive on this table.
        this.tickTopLeft.active = false;
        this.tickTopRight.active = false;
        this.tickBottomLeft.active = false;
        this.tickBottomRight.active = false;
    }

    /**
     * An entry whose type is outside 0 to 5 is still initialised and started, but it joins no
     * list, so draw never updates or draws it.
     */
    private void addBet(final Seat seat, final Vector2 target, final int type, final int amount) {
        // The entry comes from the shared pool and is initialised and started before it is listed,
        // so draw picks it up already moving on its next frame.
        final BetEntry entry = BettingTable.entryPool.obtain();
        entry.init(seat, target, type, amount);
        entry.start();
        switch (type) {
            case 0: {
                this.betsType0.add(entry);
                break;
            }
            case 1: {
                this.betsType1.add(entry);
                break;
            }
            case 2: {
                this.betsType2.add(entry);
                break;
            }
            case 3: {
                this.betsType3.add(entry);
                break;
            }
            case 4: {
                this.betsType4.add(entry);
                break;
            }
            case 5: {
                this.betsType5.add(entry);
                break;
            }
        }
    }

    // Moves the chips of the losing even/odd row and of the losing side cells away from the table.
    static void collectLosingBets(final BettingTable table, final int evenOddResult, final int cellResult) {
        // A result of 0 means the even row won, so the odd row's chips are collected; any other
        // value collects the even row's chips.
        if (evenOddResult == 0) {
            table.collectBets(table.betsType1);
        }
        else {
            table.collectBets(table.betsType0);
        }
        // For cellResult 2 the chips of cells 3, 4 and 5 are collected; each case from 2 to 5
        // collects the other three cells, and any value outside 2 to 5 collects all four.
        switch (cellResult) {
            case 2: {
                table.collectBets(table.betsType3);
                table.collectBets(table.betsType4);
                table.collectBets(table.betsType5);
                break;
            }
            case 3: {
                table.collectBets(table.betsType2);
                table.collectBets(table.betsType4);
                table.collectBets(table.betsType5);
                break;
            }
            case 4: {
                table.collectBets(table.betsType3);
                table.collectBets(table.betsType2);
                table.collectBets(table.betsType5);
                break;
            }
            case 5: {
                table.collectBets(table.betsType3);
                table.collectBets(table.betsType4);
                table.collectBets(table.betsType2);
                break;
            }
            default: {
                table.collectBets(table.betsType2);
                table.collectBets(table.betsType3);
                table.collectBets(table.betsType4);
                table.collectBets(table.betsType5);
                break;
            }
        }
    }

    /**
     * With no selected player, every chip in the list moves to the wheel centre; for a wheel at x
     * 380 with width 200 that is x 480. Otherwise the chips move to the selected player's seat
     * position. indexOf answers 0 for an unknown name, so an absent player sends them to seat 0.
     */
    private void collectBets(final ArrayList<BetEntry> list) {
        if (this.selectedPlayer.equals("")) {
            for (int i = 0; i < list.size(); ++i) {
                list.get(i).moveTo(new Vector2(this.wheel.x + this.wheel.width / 2.0f, this.wheel.y + this.wheel.height / 2.0f));
            }
        }
        else {
            for (int j = 0; j < list.size(); ++j) {
                list.get(j).moveTo(new Vector2(this.seats[this.indexOf(this.selectedPlayer)].getX(), this.seats[this.indexOf(this.selectedPlayer)].getY()));
            }
        }
    }

    private void duplicateBets(final ArrayList<BetEntry> list, final int type) {
        // The size is read once, so the copies appended below are not visited again; reading
        // size() each pass would keep adding a copy per pass and never finish.
        for (int i = 0, size = list.size(); i < size; ++i) {
            if (this.selectedPlayer.equals("")) {
                final BetEntry entry = BettingTable.entryPool.obtain();
                // Each copy keeps the original chip's seat and amount but takes the type passed
                // in; its zero start point is replaced by the path set next.
                entry.init(list.get(i).seat, new Vector2(0.0f, 0.0f), type, list.get(i).amount);
                // Each copy travels from the wheel centre, or from the selected player's seat, to
                // a point produced by chipPosition(type).
                entry.setPath(new Vector2(this.wheel.x + this.wheel.width / 2.0f, this.wheel.y + this.wheel.height / 2.0f), chipPosition(type));
                list.add(entry);
            }
            else {
                final BetEntry entry = BettingTable.entryPool.obtain();
                entry.init(list.get(i).seat, new Vector2(0.0f, 0.0f), type, list.get(i).amount);
                entry.setPath(new Vector2(this.seats[this.indexOf(this.selectedPlayer)].getX(), this.seats[this.indexOf(this.selectedPlayer)].getY()), chipPosition(type));
                list.add(entry);
            }
        }
    }

    /**
     * The parameter order differs from the order of the calls below; each flag is negated because
     * setDisabled takes the disabled state.
     */
    private void setButtonsEnabled(final boolean cancelEven, final boolean cancelOdd, final boolean doubleBet, final boolean rebet, final boolean cancelBet, final boolean becomeDealer) {
        this.btnBecomeDealer.setDisabled(!becomeDealer, true);
        this.btnDoubleBet.setDisabled(!doubleBet, true);
        this.btnRebet.setDisabled(!rebet, true);
        this.btnCancelBet.setDisabled(!cancelBet, true);
        this.btnCancelEven.setDisabled(!cancelEven, true);
        this.btnCancelOdd.setDisabled(!cancelOdd, true);
    }

    // Adds the payout chips for the winning even/odd row and the winning side cell.
    static void payWinningBets(final BettingTable table, final int evenOddResult, final int cellResult) {
        // The even/odd result is passed as the bet type, so result 0 copies the even row's chips
        // as type 0 and result 1 copies the odd row's as type 1.
        if (evenOddResult == 0) {
            table.duplicateBets(table.betsType0, evenOddResult);
        }
        else {
            table.duplicateBets(table.betsType1, evenOddResult);
        }
        // Only the winning cell is paid; a cellResult outside 2 to 5 pays no cell.
        switch (cellResult) {
            case 2: {
                table.duplicateBets(table.betsType2, cellResult);
                break;
            }
            case 3: {
                table.duplicateBets(table.betsType3, cellResult);
                break;
            }
            case 4: {
                table.duplicateBets(table.betsType4, cellResult);
                break;
            }
            case 5: {
                table.duplicateBets(table.betsType5, cellResult);
                break;
            }
        }
    }

    /**
     * Only sets the active flags; the disabled state set by setButtonsEnabled is left as it is.
     */
    private void setButtonsInteractive(final boolean cancelEven, final boolean cancelOdd, final boolean doubleBet, final boolean rebet, final boolean cancelBet, final boolean becomeDealer) {
        this.btnCancelEven.active = cancelEven;
        this.btnCancelOdd.active = cancelOdd;
        this.btnDoubleBet.active = doubleBet;
        this.btnRebet.active = rebet;
        this.btnCancelBet.active = cancelBet;
        this.btnBecomeDealer.active = becomeDealer;
    }

    // Sends the chips of the winning even/odd row and the winning side cell back to their owners.
    static void returnWinningBets(final BettingTable table, final int evenOddResult, final int cellResult) {
        // Entries are sent home but stay in their lists; draw drops each one once its finished
        // flag is set.
        if (evenOddResult == 0) {
            for (int i = 0; i < table.betsType0.size(); ++i) {
                table.betsType0.get(i).returnToSeat();
            }
        }
        else {
            for (int i = 0; i < table.betsType1.size(); ++i) {
                table.betsType1.get(i).returnToSeat();
            }
        }
        // Only the list matching cellResult returns its chips; a value outside 2 to 5 returns
        // none.
        switch (cellResult) {
            case 2: {
                for (int i = 0; i < table.betsType2.size(); ++i) {
                    table.betsType2.get(i).returnToSeat();
                }
                break;
            }
            case 3: {
                for (int i = 0; i < table.betsType3.size(); ++i) {
                    table.betsType3.get(i).returnToSeat();
                }
                break;
            }
            case 4: {
                for (int i = 0; i < table.betsType4.size(); ++i) {
                    table.betsType4.get(i).returnToSeat();
                }
                break;
            }
            case 5: {
                for (int i = 0; i < table.betsType5.size(); ++i) {
                    table.betsType5.get(i).returnToSeat();
                }
                break;
            }
        }
    }

    /**
     * Result 0 lights the even panel, 1 the odd panel, and any other value, such as the 2
     * resetBets passes, clears both.
     */
    private void setWinningRow(final int result) {
        switch (result) {
            case 0: {
                this.panelLeft.setWinning(true);
                this.panelMid.setWinning(false);
                break;
            }
            case 1: {
                this.panelLeft.setWinning(false);
                this.panelMid.setWinning(true);
                break;
            }
            default: {
                this.panelLeft.setWinning(false);
                this.panelMid.setWinning(false);
                break;
            }
        }
    }

    /**
     * Maps bet types 2 to 5 onto panel cells 1 to 4; any other value selects cell 0, which
     * resetBets uses to clear the highlight.
     */
    private void setWinningCell(final int betType) {
        switch (betType) {
            case 2: {
                this.panelRight.setWinningCell(1);
                break;
            }
            case 3: {
                this.panelRight.setWinningCell(2);
                break;
            }
            case 4: {
                this.panelRight.setWinningCell(3);
                break;
            }
            case 5: {
                this.panelRight.setWinningCell(4);
                break;
            }
            default: {
                this.panelRight.setWinningCell(0);
                break;
            }
        }
    }

    /**
     * Picks a random point inside the area for the given type, inset from its edges. For a row
     * panel at x 100 with width 200, x falls between 110 and 270, and y runs from 25 above its
     * bottom to 45 below its top. Cell points add the sub-panel's offset to panelRight's position
     * and use insets of 30 and 35 across and 20 and 45 up.
     */
    private Vector2 chipPosition(final int type) {
        if (type == 0) {
            return new Vector2(MathUtils.random(this.panelLeft.getX() + 10.0f, this.panelLeft.getX() + this.panelLeft.getWidth() - 30.0f), MathUtils.random(this.panelLeft.getY() + 25.0f, this.panelLeft.getY() + this.panelLeft.getHeight() - 45.0f));
        }
        if (type == 1) {
            return new Vector2(MathUtils.random(this.panelMid.getX() + 10.0f, this.panelMid.getX() + this.panelMid.getWidth() - 30.0f), MathUtils.random(this.panelMid.getY() + 25.0f, this.panelMid.getY() + this.panelMid.getHeight() - 45.0f));
        }
        if (type == 2) {
            return new Vector2(MathUtils.random(this.panelRight.getX() + this.panelRight.panelA.getX() + 30.0f, this.panelRight.getX() + this.panelRight.panelA.getX() + this.panelRight.panelA.getWidth() - 35.0f), MathUtils.random(this.panelRight.getY() + this.panelRight.panelA.getY() + 20.0f, this.panelRight.getY() + this.panelRight.panelA.getY() + this.panelRight.panelA.getHeight() - 45.0f));
        }
        if (type == 3) {
            return new Vector2(MathUtils.random(this.panelRight.getX() + this.panelRight.panelB.getX() + 30.0f, this.panelRight.getX() + this.panelRight.panelB.getX() + this.panelRight.panelB.getWidth() - 35.0f), MathUtils.random(this.panelRight.getY() + this.panelRight.panelB.getY() + 20.0f, this.panelRight.getY() + this.panelRight.panelB.getY() + this.panelRight.panelB.getHeight() - 45.0f));
        }
        if (type == 4) {
            return new Vector2(MathUtils.random(this.panelRight.getX() + this.panelRight.panelC.getX() + 30.0f, this.panelRight.getX() + this.panelRight.panelC.getX() + this.panelRight.panelC.getWidth() - 35.0f), MathUtils.random(this.panelRight.getY() + this.panelRight.panelC.getY() + 20.0f, this.panelRight.getY() + this.panelRight.panelC.getY() + this.panelRight.panelC.getHeight() - 45.0f));
        }
        if (type == 5) {
            return new Vector2(MathUtils.random(this.panelRight.getX() + this.panelRight.panelD.getX() + 30.0f, this.panelRight.getX() + this.panelRight.panelD.getX() + this.panelRight.panelD.getWidth() - 35.0f), MathUtils.random(this.panelRight.getY() + this.panelRight.panelD.getY() + 20.0f, this.panelRight.getY() + this.panelRight.panelD.getY() + this.panelRight.panelD.getHeight() - 45.0f));
        }
        // Any type outside 0 to 5 yields null instead of a point.
        return null;
    }

    /**
     * Turns off every seat's win marker, then clears the lists, so all chips vanish from the next
     * draw whatever their animation state, and both highlights are reset.
     */
    private void resetBets() {
        for (int i = 0; i < this.seats.length; ++i) {
            this.seats[i].marker.active = false;
        }
        this.betsType0.clear();
        this.betsType1.clear();
        this.betsType2.clear();
        this.betsType3.clear();
        this.betsType4.clear();
        this.betsType5.clear();
        this.setWinningCell(0);
        this.setWinningRow(2);
    }

    @Override
    public final void draw() {
        // The stage is drawn first, so the wheel, indicator and chips below appear on top of every
        // actor.
        super.draw();
        final Wheel wheel = this.wheel;
        // One frame delta drives all the wheel and indicator motion below.
        final float delta = com.badlogic.gdx.Gdx.graphics.getDeltaTime();
        // While spinning, the wheel shakes at 400 px/s between 10 px right and 10 px left of its
        // centred x. The movingLeft flag is set when the wheel passes the right limit and cleared
        // when it passes the left one.
        if (wheel.spinning) {
            // For a wheel 200 wide, the limits are x 370 and 390; at 60 frames a second each step
            // moves about 6.7 px.
            wheel.spinTime += delta;
            if (!wheel.movingLeft) {
                wheel.x += 400.0f * delta;
            }
            if (wheel.x > 480.0f - wheel.width / 2.0f + 10.0f) {
                wheel.movingLeft = true;
            }
            if (wheel.movingLeft) {
                wheel.x -= 400.0f * delta;
            }
            if (wheel.x < 480.0f - wheel.width / 2.0f - 10.0f) {
                wheel.movingLeft = false;
            }
            // When spinDuration is exceeded the wheel stops, the timer resets, the shake sound
            // stops and x snaps back to the exact centre.
            if (wheel.spinTime > wheel.spinDuration) {
                wheel.spinning = false;
                // Ends the vibration that onDealerStart begins.
                com.badlogic.gdx.Gdx.input.cancelVibrate();
                wheel.spinTime = 0.0f;
                GameState.get().shakeSound.stop();
                wheel.x = 480.0f - wheel.width / 2.0f;
            }
        }
        // The indicator follows the shaking wheel horizontally, 1 px right of true centre.
        wheel.indicator.x = wheel.x + wheel.width / 2.0f - wheel.indicator.width / 2.0f + 1.0f;
        // While dropping, the indicator falls at 400 px/s; once it passes the wheel's vertical
        // centre it snaps there, the drop ends, and all four slot sprites are reset to half the
        // wheel's width and height.
        if (wheel.dropping) {
            wheel.indicator.y -= 400.0f * delta;
            if (wheel.indicator.y < wheel.y + wheel.height / 2.0f - wheel.indicator.height / 2.0f) {
                wheel.indicator.y = wheel.y + wheel.height / 2.0f - wheel.indicator.height / 2.0f;
                wheel.dropping = false;
                for (int i = 0; i < 4; ++i) {
                    wheel.slots[i].setPosition(wheel.width / 2.0f, wheel.height / 2.0f);
                }
            }
        }
        // While rising, the indicator climbs at 400 px/s and stops at y 500.
        if (wheel.rising) {
            wheel.indicator.y += delta * 400.0f;
            if (wheel.indicator.y > 500.0f) {
                wheel.indicator.y = 500.0f;
                wheel.rising = false;
            }
        }
        this.batch.begin();
        batch.draw(wheel.plate, wheel.x, wheel.y);
        wheel.slots[0].draw(batch);
        wheel.slots[1].draw(batch);
        wheel.slots[2].draw(batch);
        wheel.slots[3].draw(batch);
        final Indicator indicator = wheel.indicator;
        // The label is seconds minus the die's whole value, padded to two digits: seconds 15 with
        // die 7 gives "08", seconds 30 with die 5 gives "25".
        if (indicator.seconds - (int)indicator.die.value >= 10) {
            indicator.label = "" + (indicator.seconds - (int)indicator.die.value);
        }
        else {
            indicator.label = "0" + (indicator.seconds - (int)indicator.die.value);
        }
        batch.draw(indicator.texture, indicator.x, indicator.y);
        if (indicator.showLabel) {
            indicator.font.draw(batch, indicator.label, indicator.x + indicator.width / 2.0f - 10.0f, indicator.y + indicator.height / 2.0f + 7.0f);
        }
        // Finished entries are collected into removeBuffer rather than removed here, since
        // removing by index mid-loop would shift the list and skip the next entry; the rest are
        // updated with the frame delta, then drawn.
        for (int i = 0; i < this.betsType0.size(); ++i) {
            if (this.betsType0.get(i).finished) {
                this.removeBuffer.add(this.betsType0.get(i));
            }
            else {
                this.betsType0.get(i).update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
                this.betsType0.get(i).draw(this.batch);
            }
        }
        // Removing and then clearing leaves the shared buffer empty for the next list's pass.
        if (this.removeBuffer.size() > 0) {
            this.betsType0.removeAll(this.removeBuffer);
            this.removeBuffer.clear();
        }
        // Same pass for the odd row's chips.
        for (int i = 0; i < this.betsType1.size(); ++i) {
            if (this.betsType1.get(i).finished) {
                this.removeBuffer.add(this.betsType1.get(i));
            }
            else {
                this.betsType1.get(i).update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
                this.betsType1.get(i).draw(this.batch);
            }
        }
        if (this.removeBuffer.size() > 0) {
            this.betsType1.removeAll(this.removeBuffer);
            this.removeBuffer.clear();
        }
        // Same pass for cell type 2.
        for (int i = 0; i < this.betsType2.size(); ++i) {
            if (this.betsType2.get(i).finished) {
                this.removeBuffer.add(this.betsType2.get(i));
            }
            else {
                this.betsType2.get(i).update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
                this.betsType2.get(i).draw(this.batch);
            }
        }
        if (this.removeBuffer.size() > 0) {
            this.betsType2.removeAll(this.removeBuffer);
            this.removeBuffer.clear();
        }
        // Same pass for cell type 3.
        for (int i = 0; i < this.betsType3.size(); ++i) {
            if (this.betsType3.get(i).finished) {
                this.removeBuffer.add(this.betsType3.get(i));
            }
            else {
                this.betsType3.get(i).update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
                this.betsType3.get(i).draw(this.batch);
            }
        }
        if (this.removeBuffer.size() > 0) {
            this.betsType3.removeAll(this.removeBuffer);
            this.removeBuffer.clear();
        }
        // Same pass for cell type 4.
        for (int i = 0; i < this.betsType4.size(); ++i) {
            if (this.betsType4.get(i).finished) {
                this.removeBuffer.add(this.betsType4.get(i));
            }
            else {
                this.betsType4.get(i).update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
                this.betsType4.get(i).draw(this.batch);
            }
        }
        if (this.removeBuffer.size() > 0) {
            this.betsType4.removeAll(this.removeBuffer);
            this.removeBuffer.clear();
        }
        // Same pass for cell type 5.
        for (int i = 0; i < this.betsType5.size(); ++i) {
            if (this.betsType5.get(i).finished) {
                this.removeBuffer.add(this.betsType5.get(i));
            }
            else {
                this.betsType5.get(i).update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
                this.betsType5.get(i).draw(this.batch);
            }
        }
        if (this.removeBuffer.size() > 0) {
            this.betsType5.removeAll(this.removeBuffer);
            this.removeBuffer.clear();
        }
        // Closes the batch opened before the wheel, which covers the wheel, indicator and every
        // chip.
        this.batch.end();
    }

    @Override
    public final void startRound(final byte second) {
        this.chatLog.showStatus("Chờ bắt đầu ván mới", second);
        this.wheel.indicator.startCountdown(second);
        this.wheel.indicator.die.active = false;
        this.wheel.dropping = true;
        this.waitingNextRound = false;
        this.elapsedTime = 0.0f;
        this.betPlaced = false;
        this.setButtonsEnabled(false, false, false, false, false, true);
        this.tapCount = 0;
    }

    @Override
    public final void render(final float delta) {
        super.render(delta);
        // While betting is open, the indicator is held no higher than the wheel's centred
        // position, the same spot the drop in draw ends at.
        if (this.bettingOpen && this.wheel.indicator.y > this.wheel.y + this.wheel.height / 2.0f - this.wheel.indicator.height / 2.0f) {
            this.wheel.indicator.y = this.wheel.y + this.wheel.height / 2.0f - this.wheel.indicator.height / 2.0f;
        }
        if (!this.waitingNextRound) {
            this.elapsedTime += delta;
        }
        // Eight seconds after startRound, all six panels refresh and the chips are cleared once,
        // after which the timer idles until the next startRound.
        if (this.elapsedTime > 8.0f) {
            this.panelLeft.update();
            this.panelMid.update();
            this.panelRight.panelA.update();
            this.panelRight.panelB.update();
            this.panelRight.panelC.update();
            this.panelRight.panelD.update();
            this.resetBets();
            this.waitingNextRound = true;
            this.elapsedTime = 0.0f;
        }
        // For a countdown of 10 seconds, after about 10 seconds of frames the indicator countdown
        // goes to 0, the countdown stops, and a status shows for 5.
        if (this.countdownActive) {
            this.countdown -= com.badlogic.gdx.Gdx.graphics.getDeltaTime();
            if (this.countdown <= 0.0f) {
                this.wheel.indicator.startCountdown(0);
                this.countdownActive = false;
                this.chatLog.showStatus("Mở Bát", 5);
            }
        }
    }

    @Override
    public final void onBalances(final Packet packet) {
        try {
            for (byte count = packet.in.readByte(), i = 0; i < count; ++i) {
                final String name = packet.in.readUTF();
                final long playerBalance = packet.in.readLong();
                final long seatBalance = packet.in.readLong();
                final boolean shown = packet.in.readBoolean();
                // A name that matches no seat gives index 0, so that entry updates seat 0.
                final int index = this.indexOf(name);
                this.seats[index].setBalance(seatBalance);
                // A false flag calls showSeat for that seat.
                if (!shown) {
                    this.showSeat(this.seats[index]);
                }
                // For the local player, the first value becomes the balance when GameState's
                // seatIndex is 0 and the winnings otherwise.
                if (name.equals(GameState.get().localPlayer.name)) {
                    if (GameState.get().seatIndex == 0) {
                        GameState.get().localPlayer.balance = playerBalance;
                    }
                    else {
                        GameState.get().localPlayer.winnings = playerBalance;
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This rotates an absolute seat index so that seat base lands at local index 0, wrapping by 9.
     * For example, seatIndex 2 with base = 5 gives −3 + 9 = 6. Both values must lie in 0 to 8.
     */
    @Override
    public final void updateSeat(final PlayerInfo playerInfo, final int base) {
        // Does nothing until createSeats has built the seats array.
        if (this.seats != null) {
            int seatIndex;
            if ((seatIndex = playerInfo.seatIndex - base) < 0) {
                seatIndex += 9;
            }
            this.seats[seatIndex].setInfo(playerInfo);
        }
    }

    @Override
    public final void onSelectPlayer(final String selectedPlayer) {
        // The stored name drives chip paths in collectBets and duplicateBets and the countdown
        // check in onBetPlaced.
        super.onSelectPlayer(selectedPlayer);
        this.selectedPlayer = selectedPlayer;
        for (int i = 0; i < this.seats.length; ++i) {
            this.seats[i].setHighlight(false);
        }
        // With no one selected, the bet buttons respond and the cancel-even and cancel-odd buttons
        // do not.
        if (selectedPlayer.equals("")) {
            this.setButtonsInteractive(false, false, true, true, true, true);
            this.btnBecomeDealer.setText("Làm cái");
        }
        else {
            // Both branches below set this flag again through setButtonsInteractive.
            this.btnBecomeDealer.active = false;
            // When the local player is the one selected, the cancel buttons and the become-dealer
            // button respond, with its text changed, while the bet buttons do not.
            if (GameState.get().localPlayer.name.equals(selectedPlayer)) {
                this.setButtonsInteractive(true, true, false, false, false, true);
                this.btnBecomeDealer.setText("Hủy cái");
            }
            else {
                // When another player is selected, the local player can bet but not use the
                // become-dealer button.
                this.setButtonsInteractive(false, false, true, true, true, false);
            }
            // Every seat whose name matches is highlighted and all others are not.
            for (int j = 0; j < this.seats.length; ++j) {
                if (this.seats[j].playerName.equals(selectedPlayer)) {
                    this.seats[j].setHighlight(true);
                }
                else {
                    this.seats[j].setHighlight(false);
                }
            }
        }
    }

    /**
     * A chip is added for every seat whose name matches, so an empty name matches every empty
     * seat. The chip carries chipValue, while the panel totals grow by amount. For the local
     * player, amount is also added to the panel's own total (ownTotal/addMine).
     */
    @Override
    public final void onBet(final String name, final byte type, final long amount, final int chipValue) {
        // Clears the pending state before the chips and totals are applied.
        GameState.get().clearPending();
        for (int i = 0; i < this.seats.length; ++i) {
            // Each matching seat gets a chip of chipValue at a random point in the area for this
            // type.
            if (this.seats[i].playerName.equals(name)) {
                this.addBet((Seat) this.seats[i], this.chipPosition(type), type, chipValue);
            }
        }
        // Types 0 and 1 update the row panels' totals and labels directly; types 2 to 5 go through
        // the cell panels' addTotal and addMine.
        switch (type) {
            case 0: {
                this.panelLeft.betTotal += amount;
                this.panelLeft.betLabel.setText(GameState.format(this.panelLeft.betTotal));
                if (GameState.get().localPlayer.name.equals(name)) {
                    this.panelLeft.ownTotal += amount;
                    this.panelLeft.ownLabel.setText(GameState.format(this.panelLeft.ownTotal));
                    break;
                }
                break;
            }
            case 1: {
                this.panelMid.betTotal += amount;
                this.panelMid.betLabel.setText(GameState.format(this.panelMid.betTotal));
                if (GameState.get().localPlayer.name.equals(name)) {
                    this.panelMid.ownTotal += amount;
                    this.panelMid.ownLabel.setText(GameState.format(this.panelMid.ownTotal));
                    break;
                }
                break;
            }
            case 2: {
                this.panelRight.panelA.addTotal(amount);
                if (GameState.get().localPlayer.name.equals(name)) {
                    this.panelRight.panelA.addMine(amount);
                    break;
                }
                break;
            }
            case 3: {
                this.panelRight.panelB.addTotal(amount);
                if (GameState.get().localPlayer.name.equals(name)) {
                    this.panelRight.panelB.addMine(amount);
                    break;
                }
                break;
            }
            case 4: {
                this.panelRight.panelC.addTotal(amount);
                if (GameState.get().localPlayer.name.equals(name)) {
                    this.panelRight.panelC.addMine(amount);
                    break;
                }
                break;
            }
            case 5: {
                this.panelRight.panelD.addTotal(amount);
                if (GameState.get().localPlayer.name.equals(name)) {
                    this.panelRight.panelD.addMine(amount);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final int indexOf(final String name) {
        // Only the first seatCount seats are searched, and seats with an empty name are skipped,
        // so an empty name never matches.
        for (int i = 0; i < this.seatCount; ++i) {
            if (this.seats[i].playerName.length() > 0 && this.seats[i].playerName.equals(name)) {
                return i;
            }
        }
        // A name that is not found gives 0 rather than an error, so callers act on seat 0.
        return 0;
    }

    @Override
    public final void onHide() {
        super.onHide();
    }

    @Override
    public final void onDealerRoll(final Packet packet) {
        // The packet holds the even/odd result byte, the cell result byte, then a byte count and
        // per player a name and a signed amount.
        try {
            final byte evenOddResult = packet.in.readByte();
            final byte cellResult = packet.in.readByte();
            // The winning panels light up at once, before any chip animation runs.
            this.setWinningRow(evenOddResult);
            this.setWinningCell(cellResult);
            for (byte count = packet.in.readByte(), i = 0; i < count; ++i) {
                final String name = packet.in.readUTF();
                final long amount = packet.in.readLong();
                // A positive amount turns on the seat's marker and plays the win sound; a negative
                // one plays the lose sound and a zero amount plays none, and both turn the marker
                // off.
                if (amount > 0L) {
                    this.seats[this.indexOf(name)].marker.active = true;
                    GameState.get().playWin();
                }
                else {
                    if (amount < 0L) {
                        GameState.get().playLose();
                    }
                    this.seats[this.indexOf(name)].marker.active = false;
                }
                // postRunnable runs the balance action on the render thread before the next frame,
                // after this handler returns.
                com.badlogic.gdx.Gdx.app.postRunnable(new SeatBalanceAction(this, this.seats[this.indexOf(name)], amount));
            }
            // The three animations run 0.5 s apart: the first at 0.5 s, the second at 1.0 s and
            // the third at 1.5 s after this call.
            this.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new RollAnimation(this, evenOddResult, cellResult)), Actions.delay(0.5f), Actions.run(new RevealAnimation(this, evenOddResult, cellResult)), Actions.delay(0.5f), Actions.run(new SettleAnimation(this, evenOddResult, cellResult))));
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void selectPlayer(final String name) {
        this.onSelectPlayer(name);
    }

    @Override
    public final void onClose() {
        super.onClose();
    }

    @Override
    public final void onDealerStart(final int seconds) {
        super.onDealerStart(seconds);
        this.bettingOpen = true;
        if (GameState.get().soundEnabled) {
            // Vibration length is seconds times 10000 ms, so 5 seconds gives 50000 ms; draw
            // cancels it when the shake ends.
            com.badlogic.gdx.Gdx.input.vibrate(seconds * 10000);
        }
        this.chatLog.showStatus("Nhà cái bắt đầu xóc", seconds);
        this.wheel.indicator.startCountdown(0);
        this.wheel.startShake(seconds);
        // The become-dealer button is disabled for the rest of the shake.
        this.btnBecomeDealer.setDisabled(true, true);
        this.tapCount = 0;
        final GameState state = GameState.get();
        // The shake sound plays only when sound is ready and loaded; draw stops it when the spin
        // ends.
        if (state.soundReady && state.shakeSound != null) {
            state.shakeSound.play();
        }
    }

    @Override
    public final void onBetPlaced(final int second) {
        super.onBetPlaced(second);
        this.betPlaced = true;
        this.bettingOpen = true;
        this.chatLog.showStatus("Đặt cược", second);
        this.wheel.indicator.startCountdown(second);
        this.setButtonsEnabled(false, false, true, true, true, false);
        // The local countdown runs only when no player is selected.
        if (this.selectedPlayer.equals("")) {
            this.countdownActive = true;
            this.countdown = second;
        }
    }

    @Override
    public final void initPositions() {
        for (int i = 0; i < this.seats.length; ++i) {
            this.seatPositions[i] = new Vector2(SeatSlot.slotX[i] + 42.0f, SeatSlot.slotY[i] + 62.0f);
        }
    }

    /**
     * Here activeCount is the number of active slots out of four. Slots at index activeCount and
     * above get the inactive region, and an activeCount above 4 makes all four active. Betting
     * closes here, which lets the indicator rise past the clamp in render.
     */
    @Override
    public final void onRoundStart(final int activeCount) {
        // Closes betting, zeroes the die and lets the indicator rise.
        super.onRoundStart(activeCount);
        this.betPlaced = false;
        this.bettingOpen = false;
        this.wheel.indicator.die.setValue(0);
        this.wheel.rising = true;
        final Wheel wheel = this.wheel;
        wheel.activeCount = activeCount;
        // Each corner of the slot area gets a random point in a fixed range; for example the
        // top-left corner gets an x from 35 to 60 and a y from 25 to 60.
        wheel.slotsTopLeft.set(MathUtils.random(35, 60), MathUtils.random(25, 60));
        wheel.slotsTopRight.set(MathUtils.random(68, 85), MathUtils.random(25, 60));
        wheel.slotsBottomLeft.set(MathUtils.random(35, 60), MathUtils.random(67, 80));
        wheel.slotsBottomRight.set(MathUtils.random(68, 85), MathUtils.random(67, 80));
        // The first activeCount slots use the active region and the rest the inactive one;
        // activeCount 2 gives slots 0 and 1 active and slots 2 and 3 inactive.
        for (int i = 0; i < 4; ++i) {
            if (i < wheel.activeCount) {
                wheel.slots[i].region = wheel.activeRegion;
            }
            else {
                wheel.slots[i].region = wheel.inactiveRegion;
            }
        }
        // MathUtils.random(int, int) includes both ends, so from 1 to 24 coins are placed.
        wheel.placeCoins(MathUtils.random(1, 24));
        // Every button is disabled until a later phase enables them.
        this.setButtonsEnabled(false, false, false, false, false, false);
    }

    @Override
    public final void onBetResult(final Packet packet) {
        try {
            final byte kind = packet.in.readByte();
            final int second = packet.in.readInt();
            if (kind == 1) {
                this.chatLog.showStatus("Nhà cái bắt đầu xóc", second);
                this.wheel.indicator.startCountdown(0);
                this.wheel.startShake(second);
            }
            if (kind == 2) {
                this.betPlaced = true;
                this.chatLog.showStatus("Đặt cược", second);
                this.wheel.indicator.startCountdown(second);
                this.setButtonsEnabled(true, true, true, true, true, false);
            }
            if (kind == 3) {
                this.chatLog.showStatus("Nhà cái dừng cược", second);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onReset() {
        super.onReset();
        this.resetBets();
    }

    @Override
    public final void onTableState(final Packet packet) {
        GameState.get().roundActive = false;
        GameState.get().tableLoading = false;
        GameState.get().resetTable();
        try {
            // Old chips and seat contents are cleared before the new state is applied.
            this.onReset();
            for (int i = 0; i < this.seats.length; ++i) {
                this.seats[i].clear();
            }
            // The snapshot starts with the dealer's seat byte, the dealer's name, the player
            // count, the table id and the revealed flag.
            this.dealerIndex = packet.in.readByte();
            this.setDealerSeat(this.dealerIndex);
            final String dealer = packet.in.readUTF();
            this.dealerName = dealer;
            final byte playerCount = packet.in.readByte();
            GameState.get().tableId = packet.in.readInt();
            this.revealed = packet.in.readBoolean();
            final PlayerInfo[] players = new PlayerInfo[playerCount];
            int baseSeat = 0;
            // Each player entry holds name, team, role, level, seat index byte, balance, folded
            // flag and winnings, in that order.
            for (int j = 0; j < playerCount; ++j) {
                final String name = packet.in.readUTF();
                final String team = packet.in.readUTF();
                final String role = packet.in.readUTF();
                final int level = packet.in.readInt();
                final byte seatIndex = packet.in.readByte();
                final long balance = packet.in.readLong();
                final boolean folded = packet.in.readBoolean();
                final long winnings = packet.in.readLong();
                (players[j] = new PlayerInfo()).name = name;
                players[j].seatIndex = seatIndex;
                players[j].balance = balance;
                players[j].winnings = winnings;
                players[j].team = team;
                players[j].role = role;
                players[j].level = level;
                // The dealer entry takes no folded value from the packet.
                if (players[j].name.equals(dealer)) {
                    players[j].isDealer = true;
                    if (players[j].name.equals(GameState.get().localPlayer.name)) {
                        players[j].local = true;
                    }
                    else {
                        players[j].local = false;
                    }
                }
                else {
                    players[j].folded = folded;
                }
                // Once the table is revealed, no player is shown as folded.
                if (this.revealed) {
                    players[j].folded = false;
                }
                // The local player always goes into seat 0, and that player's absolute seat index
                // becomes the base for rotating the other players.
                if (players[j].name.equals(GameState.get().localPlayer.name)) {
                    players[j].local = false;
                    this.seats[0].setInfo(players[j]);
                    baseSeat = players[j].seatIndex;
                }
            }
            // This int, read after all players, is the one onBalances checks to choose between
            // balance and winnings.
            GameState.get().seatIndex = packet.in.readInt();
            this.onSeatsReady();
            // Other players are placed by rotation from the base; anyone on the base seat is
            // skipped, as seat 0 already holds the local player. If the local player is absent,
            // the base stays 0.
            for (int k = 0; k < playerCount; ++k) {
                if (players[k].seatIndex != baseSeat) {
                    this.updateSeat(players[k], baseSeat);
                }
            }
            // Selects the dealer, which sets the buttons and makes chips travel to or from the
            // dealer's seat.
            this.onSelectPlayer(dealer);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void createSeats() {
        super.createSeats();
        this.seats = new Seat[this.seatCount = 9];
        this.initPositions();
        for (int i = 0; i < this.seatCount; ++i) {
            this.addActor(this.seats[i] = new Seat(this, i));
        }
    }

    @Override
    public final void onBalanceUpdate(final Packet packet) {
        super.onBalanceUpdate(packet);
        try {
            final long valueA = packet.in.readLong();
            final long valueB = packet.in.readLong();
            final long valueC = packet.in.readLong();
            final long valueD = packet.in.readLong();
            this.ptsPanel.valueA.setValue(valueA);
            this.ptsPanel.valueB.setValue(valueB);
            this.ptsPanel.valueC.setValue(valueC);
            this.ptsPanel.valueD.setValue(valueD);
            this.balance = valueA;
            this.ptsPanel.animate(this.ptsPanel.valueA);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLeave() {
        super.onLeave();
    }

    @Override
    public final void onWinnings(final Packet packet) {
        super.onWinnings(packet);
        try {
            final String name = packet.in.readUTF();
            for (int i = 0; i < 6; ++i) {
                this.betTotals[i] = packet.in.readLong();
                this.ownTotals[i] = packet.in.readLong();
            }
            // Totals replace the shown values, unlike onBet, which adds to them.
            this.panelLeft.betTotal = this.betTotals[0];
            this.panelLeft.betLabel.setText(GameState.format(this.panelLeft.betTotal));
            this.panelMid.betTotal = this.betTotals[1];
            this.panelMid.betLabel.setText(GameState.format(this.panelMid.betTotal));
            this.panelRight.panelA.setTotal(this.betTotals[2]);
            this.panelRight.panelB.setTotal(this.betTotals[3]);
            this.panelRight.panelC.setTotal(this.betTotals[4]);
            this.panelRight.panelD.setTotal(this.betTotals[5]);
            // Own amounts are shown only when the packet names the local player.
            if (GameState.get().localPlayer.name.equals(name)) {
                this.panelLeft.ownTotal = this.ownTotals[0];
                this.panelLeft.ownLabel.setText(GameState.format(this.panelLeft.ownTotal));
                this.panelMid.ownTotal = this.ownTotals[1];
                this.panelMid.ownLabel.setText(GameState.format(this.panelMid.ownTotal));
                this.panelRight.panelA.setMine(this.ownTotals[2]);
                this.panelRight.panelB.setMine(this.ownTotals[3]);
                this.panelRight.panelC.setMine(this.ownTotals[4]);
                this.panelRight.panelD.setMine(this.ownTotals[5]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRoundCancel(final Packet packet) {
        super.onRoundCancel(packet);
        // Any failure here is swallowed without output.
        try {
            this.tapCount = 0;
            this.btnDoubleBet.setChecked(false);
            // After the name come six longs that are read and discarded.
            final String name = packet.in.readUTF();
            packet.in.readLong();
            packet.in.readLong();
            packet.in.readLong();
            packet.in.readLong();
            packet.in.readLong();
            packet.in.readLong();
            // Every chip the named player owns, in any area, is sent back to its seat.
            final ArrayList<BetEntry> list = new ArrayList<BetEntry>();
            for (final BetEntry entry : this.betsType0) {
                if (entry.seat.playerName.equals(name)) {
                    entry.returnToSeat();
                    list.add(entry);
                }
            }
            list.clear();
            for (final BetEntry entry : this.betsType1) {
                if (entry.seat.playerName.equals(name)) {
                    entry.returnToSeat();
                    list.add(entry);
                }
            }
            list.clear();
            for (final BetEntry entry : this.betsType2) {
                if (entry.seat.playerName.equals(name)) {
                    entry.returnToSeat();
                    list.add(entry);
                }
            }
            list.clear();
            for (final BetEntry entry : this.betsType3) {
                if (entry.seat.playerName.equals(name)) {
                    entry.returnToSeat();
                    list.add(entry);
                }
            }
            this.betsType3.removeAll(list);
            list.clear();
            for (final BetEntry entry : this.betsType4) {
                if (entry.seat.playerName.equals(name)) {
                    entry.returnToSeat();
                    list.add(entry);
                }
            }
            list.clear();
            for (final BetEntry entry : this.betsType5) {
                if (entry.seat.playerName.equals(name)) {
                    entry.returnToSeat();
                    list.add(entry);
                }
            }
            list.clear();
        }
        catch (Exception ex) {}
    }

    @Override
    public final void onRoundInfo(final Packet packet) {
        super.onRoundInfo(packet);
        try {
            final String history = packet.in.readUTF();
            if (history.length() == 0) {
                for (int i = 0; i < 32; ++i) {
                    this.roadmap.beads[i].active = false;
                }
                this.roadmap.zeroLabel.setText("0");
                this.roadmap.oneLabel.setText("0");
            }
            else {
                // For "0,1,1", bead 0 gets the zero image, beads 1 and 2 get the other image,
                // beads 3 to 31 are hidden, and the labels read 1 and 2.
                final String[] split = history.split(",");
                int oneCount = 0;
                int zeroCount = 0;
                if (split.length > 0) {
                    // At most 32 beads are shown; values past the 32nd are neither drawn nor
                    // counted.
                    for (int j = 0; j < 32; ++j) {
                        if (j < split.length) {
                            // A value that is not a number throws, which the catch below prints,
                            // leaving the labels unchanged.
                            if (Integer.parseInt(split[j]) == 0) {
                                this.roadmap.beads[j].setDrawable(this.chipImageB);
                                ++zeroCount;
                            }
                            else {
                                this.roadmap.beads[j].setDrawable(this.chipImageA);
                                ++oneCount;
                            }
                            this.roadmap.beads[j].active = true;
                        }
                        else {
                            this.roadmap.beads[j].active = false;
                        }
                    }
                }
                this.roadmap.zeroLabel.setText(String.valueOf(zeroCount));
                this.roadmap.oneLabel.setText(String.valueOf(oneCount));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDealerCancel(final Packet packet) {
        try {
            switch (packet.in.readByte()) {
                case 1: {
                    final Iterator<BetEntry> iterator = this.betsType1.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().returnToSeat();
                    }
                    this.betsType1.clear();
                    this.hud.messageLabel.setText("Nhà cái hủy của lẻ");
                    break;
                }
                case 2: {
                    final Iterator<BetEntry> iterator = this.betsType0.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().returnToSeat();
                    }
                    this.hud.messageLabel.setText("Nhà cái hủy của chẵn");
                    this.betsType0.clear();
                    break;
                }
            }
            // Both cancel buttons are disabled whatever the byte was.
            this.btnCancelEven.setDisabled(true, true);
            this.btnCancelOdd.setDisabled(true, true);
        }
        catch (Exception ex) {}
    }

    @Override
    public final void onDealerWait(final Packet packet) {
        super.onDealerWait(packet);
        this.bettingOpen = true;
        this.setButtonsEnabled(true, true, true, true, true, false);
        try {
            final byte second = packet.in.readByte();
            this.chatLog.showStatus("Nhà Cái Ngừng Nhận Cược", second);
            this.wheel.indicator.startCountdown(second);
            // Unlike onBetPlaced, the local countdown starts here whether or not a player is
            // selected.
            this.countdownActive = true;
            this.countdown = second;
        }
        catch (Exception ex) {}
    }

    @Override
    public final void onBetsUpdate(final Packet packet) {
        super.onBetsUpdate(packet);
        GameState.get().clearPending();
        try {
            final String name = packet.in.readUTF();
            if (GameState.get().localPlayer.name.equals(name)) {
                ++this.tapCount;
            }
            // Four updates for the local player disable the double-bet button; fewer keep it
            // enabled, whoever the update names.
            if (this.tapCount >= 4) {
                this.btnDoubleBet.setDisabled(true, true);
            }
            else {
                this.btnDoubleBet.setDisabled(false, true);
            }
            // A byte gives how many type bytes follow; each names an area whose chips for this
            // player are copied.
            final byte typeCount = packet.in.readByte();
            // Copies are gathered apart from the list being scanned and added after the scan, so
            // the scan never meets a new copy.
            final ArrayList<BetEntry> copies = new ArrayList<BetEntry>();
            for (int i = 0; i < typeCount; ++i) {
                switch (packet.in.readByte()) {
                    case 0: {
                        int count;
                        // Only the first 20 chips of a list are scanned: with 25 chips and the
                        // player's chips at 3 and 22, only chip 3 is copied.
                        if ((count = this.betsType0.size()) > 20) {
                            count = 20;
                        }
                        for (int j = 0; j < count; ++j) {
                            if (this.betsType0.get(j).seat.playerName.equals(name)) {
                                final BetEntry entry = BettingTable.entryPool.obtain();
                                entry.init(this.betsType0.get(j).seat, this.chipPosition(0), 0, this.betsType0.get(j).amount);
                                // Each copy keeps the original's seat and amount, gets a new
                                // random point in the same area, and starts moving at once.
                                entry.start();
                                copies.add(entry);
                            }
                        }
                        this.betsType0.addAll(copies);
                        copies.clear();
                        break;
                    }
                    case 1: {
                        int count;
                        if ((count = this.betsType1.size()) > 20) {
                            count = 20;
                        }
                        for (int j = 0; j < count; ++j) {
                            if (this.betsType1.get(j).seat.playerName.equals(name)) {
                                final BetEntry entry = BettingTable.entryPool.obtain();
                                entry.init(this.betsType1.get(j).seat, this.chipPosition(1), 1, this.betsType1.get(j).amount);
                                entry.start();
                                copies.add(entry);
                            }
                        }
                        this.betsType1.addAll(copies);
                        copies.clear();
                        break;
                    }
                    case 2: {
                        int count;
                        if ((count = this.betsType2.size()) > 20) {
                            count = 20;
                        }
                        for (int j = 0; j < count; ++j) {
                            if (this.betsType2.get(j).seat.playerName.equals(name)) {
                                final BetEntry entry = BettingTable.entryPool.obtain();
                                entry.init(this.betsType2.get(j).seat, this.chipPosition(2), 2, this.betsType2.get(j).amount);
                                entry.start();
                                copies.add(entry);
                            }
                        }
                        this.betsType2.addAll(copies);
                        copies.clear();
                        break;
                    }
                    case 3: {
                        int count;
                        if ((count = this.betsType3.size()) > 20) {
                            count = 20;
                        }
                        for (int j = 0; j < count; ++j) {
                            if (this.betsType3.get(j).seat.playerName.equals(name)) {
                                final BetEntry entry = BettingTable.entryPool.obtain();
                                entry.init(this.betsType3.get(j).seat, this.chipPosition(3), 3, this.betsType3.get(j).amount);
                                entry.start();
                                copies.add(entry);
                            }
                        }
                        this.betsType3.addAll(copies);
                        copies.clear();
                        break;
                    }
                    case 4: {
                        int count;
                        if ((count = this.betsType4.size()) > 20) {
                            count = 20;
                        }
                        for (int j = 0; j < count; ++j) {
                            if (this.betsType4.get(j).seat.playerName.equals(name)) {
                                final BetEntry entry = BettingTable.entryPool.obtain();
                                entry.init(this.betsType4.get(j).seat, this.chipPosition(4), 4, this.betsType4.get(j).amount);
                                entry.start();
                                copies.add(entry);
                            }
                        }
                        this.betsType4.addAll(copies);
                        copies.clear();
                        break;
                    }
                    case 5: {
                        int count;
                        if ((count = this.betsType5.size()) > 20) {
                            count = 20;
                        }
                        for (int j = 0; j < count; ++j) {
                            if (this.betsType5.get(j).seat.playerName.equals(name)) {
                                final BetEntry entry = BettingTable.entryPool.obtain();
                                entry.init(this.betsType5.get(j).seat, this.chipPosition(5), 5, this.betsType5.get(j).amount);
                                entry.start();
                                copies.add(entry);
                            }
                        }
                        this.betsType5.addAll(copies);
                        copies.clear();
                        break;
                    }
                }
            }
        }
        catch (Exception ex) {}
    }

    @Override
    public final void onRebet(final Packet packet) {
        try {
            GameState.get().clearPending();
            final String name = packet.in.readUTF();
            for (byte typeCount = packet.in.readByte(), typeIndex = 0; typeIndex < typeCount; ++typeIndex) {
                final int type = packet.in.readByte();
                if (packet.in.readByte() == 1) {
                    final byte kindCount = packet.in.readByte();
                    for (int i = 0; i < kindCount; ++i) {
                        // The chip value is a signed byte widened to int, so values above 127
                        // arrive negative.
                        final int chipValue = packet.in.readByte();
                        final int chipCount = packet.in.readInt();
                        // Adds chipCount chips of this value, each at its own random point: value
                        // 3 with count 2 adds two chips of 3.
                        for (int j = 0; j < chipCount; ++j) {
                            this.addBet((Seat) this.seats[this.indexOf(name)], this.chipPosition(type), type, chipValue);
                        }
                    }
                }
            }
        }
        catch (Exception ex) {}
    }
}
