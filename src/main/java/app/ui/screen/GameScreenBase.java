/*
 * Lays out the lobby on a 960 by 540 canvas: art, avatar, name and money labels, a chat box over
 * the notification bar, action buttons and a grid of game buttons. On each frame, render copies
 * the player's name and money from GameState into the labels. On each show, the avatar art is
 * swapped to the player's avatar index. Each game button, when clicked, sends a room-list request
 * for its own game type.
 */
package app.ui.screen;

import app.asset.Assets;
import app.game.GameState;
import app.screen.GameScreen;
import app.ui.screen.base.BaseScreen;
import app.ui.widget.ChatBox;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The lobby: the player's avatar and money, the bet, panel, top-bar and event buttons, the
 * notification bar and the game menu, one button per game.
 */
public final class GameScreenBase extends BaseScreen {

    /** Game types of the menu's buttons, in the order of their tab art. */
    static final int[] GAME_TYPES = {0, 1, 2, 3, 4, 5, 6, 8, 9};

    /**
     * Art region names, matched to GAME_TYPES by index; both arrays must keep the same length and
     * order, or a button shows the wrong art or the loop reads past one of them.
     */
    static final String[] GAME_TABS = {"t_phom", "t_maubinh", "t_sam", "t_xito", "t_bacay", "t_lieng", "t_tienlen", "t_poker", "t_xocdia"};

    public final Table menu = new Table();

    public final ChatBox chatBox;

    private final Label moneyLabel = new Label("", Assets.getInstance().listLabelStyle);

    private final Label nameLabel = new Label("", Assets.getInstance().profileLabelStyle);

    private final Image avatar = new Image(Assets.getInstance().avatars[0]);

    public GameScreenBase(GameScreen gameScreen) {
        super(gameScreen);
        Image background = new Image(Assets.getInstance().roomBackground);
        background.setSize(960, 540);
        addActor(background);
        Image topFrame = new Image(Assets.getInstance().atlas.findRegion("khungtrenroom"));
        topFrame.setPosition(0, 420);
        addActor(topFrame);
        avatar.setBounds(20, 444, 72, 72);
        // A click on the avatar is handled by an AvatarPanel listener built with this screen and
        // the game screen.
        avatar.addListener(new AvatarPanel(this, gameScreen));
        addActor(avatar);
        nameLabel.setPosition(105, 490);
        addActor(nameLabel);
        moneyLabel.setPosition(105, 455);
        addActor(moneyLabel);
        Image notificationBar = new Image(Assets.getInstance().atlas.findRegion("bgnoti"));
        notificationBar.setPosition(330, 505);
        addActor(notificationBar);
        // The chat box is placed at x 350, y 506, which is 20 right of and 1 above the
        // notification bar's corner, so its text sits inside the bar.
        chatBox = new ChatBox(this);
        chatBox.setPosition(350, 506);
        ChangeBetButton betButton = new ChangeBetButton(this, "Mức cược", Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        betButton.setPosition(20, 10);
        addActor(betButton);
        ShowPanelButton panelButton = new ShowPanelButton(this, "Bảng tin", Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.WHITE, gameScreen);
        panelButton.setPosition(170, 10);
        addActor(panelButton);
        TopBarButton topBarButton = new TopBarButton(this, Assets.getInstance().atlas.findRegion("menu_btn"), gameScreen);
        topBarButton.setPosition(790, 450);
        addActor(topBarButton);
        Image event = new Image(Assets.getInstance().atlas.findRegion("win"));
        event.setPosition(890, 10);
        event.addListener(new AnimatedPanel(this, gameScreen));
        addActor(event);
        // Fills the menu three buttons to a row: a new row starts after indexes 2, 5 and 8, so the
        // nine games make a 3 by 3 grid.
        for (int i = 0; i < GAME_TYPES.length; i++) {
            menu.add(new GameMenuButton(this, Assets.getInstance().atlas.findRegion(GAME_TABS[i]), GAME_TYPES[i], gameScreen)).pad(10);
            if (i % 3 == 2) {
                menu.row();
            }
        }
        // The grid spans x 180 to 780 and y 90 to 430, between the bottom buttons and the top
        // frame at y 420.
        menu.setBounds(180, 90, 600, 340);
        addActor(menu);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // The labels are refreshed every frame, so a change to GameState's player shows without
        // any explicit update call.
        nameLabel.setText(GameState.getInstance().player.username);
        // The formatted money gets a " GOLD" suffix; formatting is left to GameState.formatMoney.
        moneyLabel.setText(GameState.formatMoney(GameState.getInstance().player.money) + " GOLD");
    }

    @Override
    public void show() {
        super.show();
        int avatarIndex = GameState.getInstance().player.avatarIndex;
        // Any negative avatar index falls back to avatars[0]; zero and above index the avatar
        // array directly.
        avatar.setDrawable(new TextureRegionDrawable(Assets.getInstance().avatars[avatarIndex >= 0 ? avatarIndex : 0]));
    }
}
