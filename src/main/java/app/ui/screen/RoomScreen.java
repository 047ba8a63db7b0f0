/*
 * Builds the room list screen: a top bar with the player's avatar, name, id and money, a centred
 * table background with four header cells, and a bottom bar with quick play, game tab icon,
 * hide-full and refresh buttons, plus settings and help. The constructor only lays out fixed
 * widgets; showTables rebuilds the scrolling table list from PlayerInfo entries, and
 * updateUserInfo refreshes avatar, level and id. render keeps the money label matched to the
 * player's money in GameState on every frame. The back key closes one open dialog at a time, in a
 * fixed order, before leaving for the GAME_BASE state.
 */
package app.ui.screen;

import app.asset.Assets;
import app.data.FadeEffect;
import app.data.PlayerInfo;
import app.game.AvatarLoader;
import app.game.GameState;
import app.screen.GameScreen;
import app.screen.ScreenState;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.Align;
import app.ui.screen.base.BaseScreen;
import app.ui.widget.ChatBox;
import app.ui.widget.ImageButton;
import app.ui.widget.ProgressBar;

import java.util.ArrayList;

public final class RoomScreen extends BaseScreen {
    /**
     * Shared by every RoomScreen; show mirrors it on tickIcon. It is a separate flag from
     * GameState.hideFullTables, which is the one showTables filters on.
     */
    public static boolean hideFullTablesTicked = true;
    /**
     * The scroll pane built by showTables; null until the first call, then replaced by each later
     * call.
     */
    ScrollPane tableList;
    /**
     * Two row backgrounds that showTables alternates between; both are filled at the end of the
     * constructor.
     */
    private TextButtonStyle[] rowStyles = new TextButtonStyle[2];
    private AvatarLoader avatarLoader = new AvatarLoader();
    private Image background = new Image(Assets.getInstance().roomBackground);
    private Image tableBackground;
    /**
     * Given level 0 and 0.9 alpha in the constructor; updateUserInfo later sets the player's level
     * on it.
     */
    private FadeEffect progressBar;
    private ImageButton backButton;
    private ImageButton quickPlayButton;
    private ImageButton refreshButton;
    private ImageButton hideFullTablesButton;
    /**
     * Child of hideFullTablesButton, shown or hidden from hideFullTablesTicked on each show.
     */
    Image tickIcon;
    private ImageButton notificationBackground;
    public ChatBox chatBox;
    private ImageButton settingsButton;
    private ImageButton helpButton;
    private Image avatarFrame;
    private Image avatarImage;
    Label nameLabel;
    private Label idLabel;
    private ImageButton betCell;
    private Label moneyLabel;
    private ImageButton moneyIcon;
    private ImageButton requiredMoneyCell;
    private ImageButton tableCell;
    private ImageButton statusCell;
    /**
     * Tab art for each game, built once in the constructor; one at a time is shown in gameTabIcon
     * through Tabs.select.
     */
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable tienLenTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable phomTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable pokerTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable xiToTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable liengTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable baCayTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable mauBinhTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable samTab;
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable xocDiaTab;
    /**
     * Starts on the phomTab art until a tab is selected.
     */
    public Image gameTabIcon;

    public final Data data = new Data();

    public final Tabs tabs = new Tabs();

    /** The room list being shown: its game type and its rows. */
    public static final class Data {
        public final Room room = new Room();
        public ArrayList<PlayerInfo> rows = new ArrayList<PlayerInfo>();
    }

    public static final class Room {
        /**
         * Game type of the room list being shown.
         */
        public int gameType;
    }

    /** Shows the selected game's tab art in gameTabIcon. */
    public final class Tabs {
        public void select(com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable tab) {
            gameTabIcon.setDrawable(tab);
        }
    }

    public RoomScreen(final GameScreen gameScreen) {
        super(gameScreen);
        // Fills the whole 960 by 540 screen and is added first, so everything else draws over it.
        this.background.setSize(960.0F, 540.0F);
        this.addActor(this.background);
        Image bottomFrame = new Image(Assets.getInstance().atlas.findRegion("khungduoiroom"));
        bottomFrame.setPosition(0.0F, 0.0F);
        this.addActor(bottomFrame);
        Image topFrame = new Image(Assets.getInstance().atlas.findRegion("khungtrenroom"));
        // Flush with the top edge and not touchable, so it never takes a tap from the widgets
        // placed over it.
        topFrame.setPosition(0.0F, 540.0F - topFrame.getHeight());
        topFrame.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.addActor(topFrame);
        // NinePatch with left and right 0 and top and bottom 50, so the 50 px top and bottom
        // borders keep their size while the middle stretches by the extra 20 px; the result is
        // centred on 480, 270, the middle of the screen.
        this.tableBackground = new Image(new com.badlogic.gdx.graphics.g2d.NinePatch(Assets.getInstance().atlas.findRegion("bgban"), 0, 0, 50, 50));
        this.tableBackground.setSize(this.tableBackground.getWidth(), this.tableBackground.getHeight() + 20.0F);
        this.tableBackground.setPosition(480.0F - this.tableBackground.getWidth() / 2.0F, 270.0F - this.tableBackground.getHeight() / 2.0F);
        this.tableBackground.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.addActor(this.tableBackground);
        // Level and alpha are set here; updateUserInfo changes the level.
        this.progressBar = new FadeEffect();
        this.progressBar.setLevel(0);
        this.progressBar.setAlpha(0.9F);
        this.backButton = new BackButton(this, Assets.getInstance().atlas.findRegion("back"), gameScreen);
        this.quickPlayButton = new RoomQuickPlayButton(this, "", Assets.getInstance().atlas.findRegion("choingay2"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.refreshButton = new RefreshButton(this, Assets.getInstance().atlas.findRegion("F5"), gameScreen);
        this.hideFullTablesButton = new HideFullTablesButton(this, "", Assets.getInstance().atlas.findRegion("anbanfull"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.tickIcon = new Image(Assets.getInstance().atlas.findRegion("tick"));
        this.tickIcon.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.hideFullTablesButton.addActor(this.tickIcon);
        // As a child of the button, the tick's position is relative to it: 12 px in from its left,
        // vertically centred from the button's getY(Align.center).
        this.tickIcon.setPosition(12.0F, this.hideFullTablesButton.getY(Align.center) - this.tickIcon.getHeight() / 2.0F);
        this.notificationBackground = new NotificationButton(this, Assets.getInstance().atlas.findRegion("bgnoti"), gameScreen);
        this.chatBox = new ChatBox(this);
        // Initial welcome message; LoginScreen.show sets the same text again on each show.
        this.chatBox.setMessage("Chào mừng bạn đến với game Số!");
        this.chatBox.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.settingsButton = new RoomSettingsButton(this, "", Assets.getInstance().atlas.findRegion("caidat"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        // Both top-bar buttons are scaled up by 5%, so a 100 by 40 button becomes 105 by 42.
        this.settingsButton.setSize(this.settingsButton.getWidth() * 1.05F, this.settingsButton.getHeight() * 1.05F);
        this.helpButton = new RoomHelpButton(this, "", Assets.getInstance().atlas.findRegion("trogiup"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.helpButton.setSize(this.helpButton.getWidth() * 1.05F, this.helpButton.getHeight() * 1.05F);
        this.avatarFrame = new Image(Assets.getInstance().atlas.findRegion("khungavata"));
        this.avatarFrame.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.avatarImage = new Image(Assets.getInstance().avatars[0]);
        // A fixed 72 by 72 box, so any avatar drawable set later is drawn at this size; clicks go
        // to AvatarClick.
        this.avatarImage.setSize(72.0F, 72.0F);
        this.avatarImage.addListener(new AvatarClick(this, gameScreen));
        this.nameLabel = new Label("", Assets.getInstance().profileLabelStyle);
        this.nameLabel.setAlignment(Align.left);
        // The "123" placeholder is replaced by updateUserInfo with "ID: " and the player's id.
        this.idLabel = new Label("123", Assets.getInstance().profileLabelStyle);
        this.idLabel.setAlignment(Align.left);
        this.moneyIcon = new MoneyButton(this, "", Assets.getInstance().atlas.findRegion("icon_money"));
        Image moneyBackground = new Image(Assets.getInstance().atlas.findRegion("bgTien"));
        // The background is a child of moneyIcon with its own click listener,
        // MoneyBackgroundClick.
        moneyBackground.addListener(new MoneyBackgroundClick(this));
        this.moneyIcon.addActor(moneyBackground);
        // Z index 0 moves it to the front of moneyIcon's child list, so it draws beneath the money
        // label and any of the button's own children.
        moneyBackground.setZIndex(0);
        // Placed 25 px in and vertically centred plus 5 px, in moneyIcon's coordinates.
        moneyBackground.setPosition(25.0F, this.moneyIcon.getY(Align.center) - moneyBackground.getHeight() / 2.0F + 5.0F);
        // The "200" placeholder is replaced on the first render, because it never equals a text
        // ending in " GOLD".
        this.moneyLabel = new Label("200", Assets.getInstance().listLabelStyle);
        this.moneyLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        this.moneyIcon.addActor(this.moneyLabel);
        // The label starts at x equal to the icon's width, just right of the icon art, 10 px below
        // its middle.
        this.moneyLabel.setPosition(this.moneyIcon.getWidth(), this.moneyIcon.getHeight() / 2.0F - 10.0F);
        this.tableCell = new TableHeaderButton(this, "", Assets.getInstance().atlas.findRegion("bancuoc"), Assets.getInstance().headerFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        // Each of the four header cells gets applyHeaderStyle straight after it is built.
        this.tableCell.applyHeaderStyle();
        this.betCell = new BetHeaderButton(this, "", Assets.getInstance().atlas.findRegion("muccuoc"), Assets.getInstance().headerFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.betCell.applyHeaderStyle();
        this.requiredMoneyCell = new RequiredMoneyHeaderButton(this, "", Assets.getInstance().atlas.findRegion("tiencan"), Assets.getInstance().headerFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.requiredMoneyCell.applyHeaderStyle();
        this.statusCell = new StatusHeaderButton(this, "", Assets.getInstance().atlas.findRegion("trangthai"), Assets.getInstance().headerFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        this.statusCell.applyHeaderStyle();
        this.tienLenTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_tienlen"));
        this.phomTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_phom"));
        this.pokerTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_poker"));
        this.xiToTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_xito"));
        this.liengTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_lieng"));
        this.baCayTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_bacay"));
        this.mauBinhTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_maubinh"));
        this.samTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_sam"));
        this.xocDiaTab = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("t_xocdia"));
        // The icon starts on the phomTab art; Tabs.select swaps it.
        this.gameTabIcon = new Image(this.phomTab);
        // Back button 15 px from the left, vertically centred on the top frame.
        this.backButton.setPosition(15.0F, topFrame.getY(Align.center) - this.backButton.getHeight() / 2.0F);
        // Worked out: the notification background is centred on x 480, then shifted 15 px right,
        // with its top 5 px below the screen's top.
        this.notificationBackground.setPosition(480.0F - this.notificationBackground.getWidth() / 2.0F + 15.0F, 540.0F - this.notificationBackground.getHeight() - 5.0F);
        // The chat box sits 30 px inside the notification background, 14 px below its vertical
        // middle.
        this.chatBox.setPosition(this.notificationBackground.getX() + 30.0F, this.notificationBackground.getY() + this.notificationBackground.getHeight() / 2.0F - 14.0F);
        // Settings ends 100 px from the right edge and is centred on the top frame; help sits
        // directly to its left.
        this.settingsButton.setPosition(960.0F - this.settingsButton.getWidth() - 100.0F, topFrame.getY(Align.center) - this.settingsButton.getHeight() / 2.0F);
        this.helpButton.setPosition(this.settingsButton.getX() - this.helpButton.getWidth(), this.settingsButton.getY());
        // Bottom bar: quick play starts 1 px left of the table background, the game tab icon 5 px
        // after it, refresh ends 6 px past the table background's right edge, and hide-full sits
        // directly left of refresh, all centred on the bottom frame.
        this.quickPlayButton.setPosition(this.tableBackground.getX() - 1.0F, bottomFrame.getY(Align.center) - this.quickPlayButton.getHeight() / 2.0F - 2.0F);
        this.gameTabIcon.setPosition(this.quickPlayButton.getX(Align.right) + 5.0F, bottomFrame.getY(Align.center) - this.gameTabIcon.getHeight() / 2.0F);
        this.refreshButton.setPosition(this.tableBackground.getX(Align.right) - this.refreshButton.getWidth() + 6.0F, bottomFrame.getY(Align.center) - this.refreshButton.getHeight() / 2.0F - 2.0F);
        this.hideFullTablesButton.setPosition(this.refreshButton.getX() - this.hideFullTablesButton.getWidth(), bottomFrame.getY(Align.center) - this.hideFullTablesButton.getHeight() / 2.0F - 2.0F);
        // The four header cells run in a row along the top of the table background, 5 px down.
        // Each one starts at the previous cell's getX(Align.right), so this one must be placed first.
        this.tableCell.setPosition(this.tableBackground.getX(), this.tableBackground.getY(Align.top) - this.tableCell.getHeight() - 5.0F);
        this.betCell.setPosition(this.tableCell.getX(Align.right), this.tableCell.getY());
        this.requiredMoneyCell.setPosition(this.betCell.getX(Align.right), this.betCell.getY());
        this.statusCell.setPosition(this.requiredMoneyCell.getX(Align.right), this.requiredMoneyCell.getY());
        // Avatar at x 65, centred on the top frame; the frame is centred on the avatar's centre.
        this.avatarImage.setPosition(65.0F, topFrame.getY(Align.center) - this.avatarImage.getHeight() / 2.0F);
        this.avatarFrame.setPosition(this.avatarImage.getX(Align.center) - this.avatarFrame.getWidth() / 2.0F, this.avatarImage.getY(Align.center) - this.avatarFrame.getHeight() / 2.0F);
        // Name 10 px right of the avatar, 20 px above its middle; id on the same x, 7 px above the
        // avatar's bottom.
        this.nameLabel.setPosition(this.avatarImage.getX() + this.avatarImage.getWidth() + 10.0F, this.avatarImage.getY() + this.avatarImage.getHeight() / 2.0F + 20.0F);
        this.idLabel.setPosition(this.nameLabel.getX(), this.avatarImage.getY() + 7.0F);
        // Money icon at x 355, 7 px below the top frame's vertical centre.
        this.moneyIcon.setPosition(355.0F, topFrame.getY(Align.center) - this.moneyIcon.getHeight() / 2.0F - 7.0F);
        // Later actors draw over earlier ones: the avatar frame goes after the avatar image and is
        // not touchable, so it frames the picture while taps still reach AvatarClick.
        this.addActor(this.backButton);
        this.addActor(this.moneyIcon);
        this.addActor(this.quickPlayButton);
        this.addActor(this.refreshButton);
        this.addActor(this.hideFullTablesButton);
        this.addActor(this.settingsButton);
        this.addActor(this.helpButton);
        this.addActor(this.avatarImage);
        this.addActor(this.avatarFrame);
        this.addActor(this.nameLabel);
        this.addActor(this.idLabel);
        this.addActor(this.gameTabIcon);
        this.addActor(this.tableCell);
        this.addActor(this.betCell);
        this.addActor(this.requiredMoneyCell);
        this.addActor(this.statusCell);
        // rowStyles[0] uses "row2" and rowStyles[1] uses "row1". showTables picks one with rowCount
        // % 2, so shown rows 0, 2, 4 get "row2".
        TextButtonStyle evenRowStyle = new TextButtonStyle();
        evenRowStyle.font = Assets.getInstance().buttonFont;
        // Up and down use the same art, so a row looks the same while pressed.
        evenRowStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("row2"));
        evenRowStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("row2"));
        this.rowStyles[0] = evenRowStyle;
        TextButtonStyle oddRowStyle = new TextButtonStyle();
        oddRowStyle.font = Assets.getInstance().buttonFont;
        oddRowStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("row1"));
        oddRowStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().atlas.findRegion("row1"));
        this.rowStyles[1] = oddRowStyle;
    }

    @Override
    public final void render(float delta) {
        super.render(delta);
        // The formatted text is compared first, so setText runs only when the player's money has
        // changed rather than on every frame.
        if (!this.moneyLabel.getText().toString().equals(GameState.formatMoney(GameState.getInstance().player.money) + " GOLD")) {
            this.moneyLabel.setText(GameState.formatMoney(GameState.getInstance().player.money) + " GOLD");
        }

    }

    public final void showTables(ArrayList<PlayerInfo> tables) {
        // Removes the previous list before a new one replaces tableList.
        this.getRoot().removeActor(this.tableList);
        // Rows stack from the top-left of the table.
        Table listLayout = new Table();
        listLayout.top();
        listLayout.left();
        // Counts the rows actually added, so the row backgrounds alternate.
        int rowCount = 0;
        // index walks every entry in tables, while rowCount counts only rows actually added.
        int index = 0;

        // The size is read once, before the loop.
        for (int size = tables.size(); index < size; ++index) {
            try {
                PlayerInfo info = tables.get(index);
                // Full tables are left out while they are to be hidden.
                if (!GameState.getInstance().hideFullTables || info.playerCount != info.maxPlayers) {
                    // row() before each add puts every group on its own table row.
                    listLayout.row();
                    Group row = new Group();
                    TextButton rowButton = new TextButton("", this.rowStyles[rowCount % 2]);
                    // Holds the index into tables, not the row number. If table 0 is full and
                    // hidden, table 1 becomes row 0 named "1".
                    rowButton.setName(String.valueOf(index));
                    // A click anywhere on the row button goes to TableRowClick with this entry's
                    // PlayerInfo.
                    rowButton.addListener(new TableRowClick(this, info));
                    // The row group takes the row art's size, so rowButton's y works out to 0.
                    row.setSize(rowButton.getWidth(), rowButton.getHeight());
                    rowButton.setPosition(0.0F, row.getHeight() / 2.0F - rowButton.getHeight() / 2.0F);
                    // Name label at x 70 and 18 px up, with a leading space before the name.
                    Label nameText = new Label(" " + info.name, Assets.getInstance().listLabelStyle);
                    nameText.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                    nameText.setPosition(70.0F, 18.0F);
                    Label betText = new Label(GameState.formatMoney(info.betAmount) + " Gold", Assets.getInstance().listLabelStyle);
                    betText.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                    // Bet and required-money columns are each 200 px wide with centred text: bet
                    // spans x 200 to 400, required money 410 to 610.
                    betText.setWidth(200.0F);
                    betText.setAlignment(Align.center);
                    betText.setPosition(200.0F, nameText.getY());
                    Label requiredText = new Label(GameState.formatMoney(info.requiredMoney) + " Gold", Assets.getInstance().listLabelStyle);
                    requiredText.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                    requiredText.setWidth(200.0F);
                    requiredText.setAlignment(Align.center);
                    requiredText.setPosition(betText.getX(Align.right) + 10.0F, betText.getY());
                    // Bar built from playerCount and maxPlayers, ending 30 px from the row's right
                    // edge and vertically centred; countText takes the same box and is added after
                    // the bar, so text such as 3/4 draws on top of it.
                    ProgressBar fillBar = new ProgressBar(info.playerCount, info.maxPlayers);
                    fillBar.setPosition(row.getWidth() - fillBar.getWidth() - 30.0F, row.getHeight() / 2.0F - fillBar.getHeight() / 2.0F);
                    Label countText = new Label(info.playerCount + "/" + info.maxPlayers, Assets.getInstance().listLabelStyle);
                    countText.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                    countText.setSize(fillBar.getWidth(), fillBar.getHeight());
                    countText.setAlignment(Align.center);
                    countText.setPosition(fillBar.getX(), fillBar.getY());
                    Image lockIcon = new Image(Assets.getInstance().atlas.findRegion("lock"));
                    lockIcon.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                    lockIcon.setPosition(15.0F, row.getHeight() / 2.0F - lockIcon.getHeight() / 2.0F - 2.0F);
                    // The lock shows for any non-zero lockState and is hidden only for 0.
                    if (info.lockState == 0) {
                        lockIcon.setVisible(false);
                    } else {
                        lockIcon.setVisible(true);
                    }

                    // The button is added first, so the non-touchable labels and icons draw over
                    // it and taps still reach it.
                    row.addActor(rowButton);
                    row.addActor(nameText);
                    row.addActor(betText);
                    row.addActor(requiredText);
                    row.addActor(fillBar);
                    row.addActor(countText);
                    row.addActor(lockIcon);
                    listLayout.add(row);
                    ++rowCount;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // The pane is as wide as the table background and 298 px tall, centred horizontally plus 1
        // px and 99 px up; horizontal scrolling is off, so the list only scrolls vertically.
        this.tableList = new ScrollPane(listLayout);
        this.tableList.setSize(this.tableBackground.getWidth(), 298.0F);
        this.tableList.setPosition(480.0F - this.tableList.getWidth() / 2.0F + 1.0F, 99.0F);
        this.tableList.setScrollingDisabled(true, false);
        this.addActor(this.tableList);
    }

    @Override
    public final boolean keyDown(int keyCode) {
        // The back key: close the topmost open dialog, else leave the room list.
        if (keyCode == Input.Keys.BACK) {
            // Only the first showing dialog in this order is hidden per press, so closing two open
            // dialogs takes two presses.
            if (this.game.settingsDialog.showing) {
                this.game.settingsDialog.hide();
            } else if (this.game.helpDialog.showing) {
                this.game.helpDialog.hide();
            } else if (this.game.profileDialog.showing) {
                this.game.profileDialog.hide();
            } else if (this.game.shopDialog.showing) {
                this.game.shopDialog.hide();
            } else if (this.game.noticeDialog.showing) {
                this.game.noticeDialog.hide();
            } else if (this.game.passwordDialog.showing) {
                this.game.passwordDialog.hide();
            } else if (this.game.confirmDialog.showing) {
                this.game.confirmDialog.hide();
            } else {
                // Leaves only when none of the seven dialogs is showing.
                this.game.switchTo(ScreenState.GAME_BASE);
            }
        }

        return false;
    }

    @Override
    public final void show() {
        super.show();
        // Refreshed on every show, so a change to hideFullTablesTicked appears the next time the
        // screen opens.
        this.tickIcon.setVisible(hideFullTablesTicked);
    }

    public final void updateUserInfo() {
        // Gdx.app.postRunnable queues RoomUpdateTask to run on the render thread in a later frame;
        // the steps below do not wait for it.
        com.badlogic.gdx.Gdx.app.postRunnable(new RoomUpdateTask(this));
        // With avatarIndex -1, avatarUrl is loaded into avatarImage when non-empty; an empty URL,
        // or an exception from the loader, sets avatars[0] instead.
        if (GameState.getInstance().player.avatarIndex == -1) {
            if (!GameState.getInstance().player.avatarUrl.equals("")) {
                try {
                    this.avatarLoader.load(null, GameState.getInstance().player.avatarUrl, this.avatarImage, GameState.getInstance().player.username);
                } catch (Exception e) {
                    this.avatarImage.setDrawable(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().avatars[0]));
                    e.printStackTrace();
                }
            } else {
                this.avatarImage.setDrawable(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().avatars[0]));
            }
        } else {
            // Any other index picks that built-in avatar, for example 3 gives avatars[3], so it
            // must lie within the avatars array.
            this.avatarImage.setDrawable(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.getInstance().avatars[GameState.getInstance().player.avatarIndex]));
        }

        this.progressBar.setLevel(GameState.getInstance().player.level);
        // For example, userId 42 gives "ID: 42".
        this.idLabel.setText("ID: " + GameState.getInstance().player.userId);
    }
}
