/*
 * Hosts the logged-in part of the game. It owns the login, lobby and room-list controllers, each
 * table controller and a set of dialogs, and keeps one controller current at a time. switchTo maps
 * a state constant through StateMap to a case, closes dialogs for the non-table states, enters the
 * chosen controller and rebuilds the input chain. changeState turns a game-type code into a table
 * state and picks the background music. Each frame BaseScreen.render calls update and then draw,
 * and both go to the current controller first and then to stage and overlay.
 */
package app.screen;

import app.Game;
import app.asset.Assets;
import app.common.AudioManager;
import app.common.BackgroundMusic;
import app.common.Hud;
import app.common.InputHandler;
import app.dialog.AvatarDialog;
import app.dialog.BetDialog;
import app.dialog.ChatDialog;
import app.dialog.ConfirmDialog;
import app.dialog.CreateRoomDialog;
import app.dialog.EventDialog;
import app.dialog.ExchangeDialog;
import app.dialog.FriendDialog;
import app.dialog.GameDialog;
import app.dialog.GiftCodeDialog;
import app.dialog.HelpDialog;
import app.dialog.HistoryDialog;
import app.dialog.InfoDialog;
import app.dialog.InviteDialog;
import app.dialog.LogoutDialog;
import app.dialog.MailDialog;
import app.dialog.MessageDialog;
import app.dialog.NoticeDialog;
import app.dialog.PasswordDialog;
import app.dialog.ProfileDialog;
import app.dialog.RankingDialog;
import app.dialog.RewardDialog;
import app.dialog.RoomListDialog;
import app.dialog.SettingsDialog;
import app.dialog.ShopDialog;
import app.dialog.TopUpDialog;
import app.dialog.UpdateDialog;
import app.game.GameState;
import app.ui.DialogStyle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import app.ui.screen.GameScreenBase;
import app.ui.screen.LoginScreen;
import app.ui.screen.RoomScreen;
import app.view.base.ScreenController;
import app.view.base.TableController;
import app.game.betting.BettingTable;
import app.view.table.BaCayScreen;
import app.view.table.BinhScreen;
import app.view.table.LiengScreen;
import app.view.table.PhomScreen;
import app.view.table.PokerScreen;
import app.view.table.SamScreen;
import app.view.table.TienLenScreen;
import app.view.table.XitoScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;

/**
 * Main game screen.
 */
public final class GameScreen extends BaseScreen implements InputProcessor {

    /**
     * State constant last passed to switchTo; it is 0 until the constructor switches to LOGIN.
     */
    public int currentState;

    /**
     * Value of currentState just before the latest switchTo, recorded even when the new state maps
     * to no controller.
     */
    public int previousState;

    /**
     * Controller that receives update and draw and sits last in the input multiplexer; it is set
     * only by enterController and is non-null once the constructor has run.
     */
    public ScreenController currentController;

    /**
     * Both stages share the base viewport, so they use the same 960x540 world coordinates; overlay
     * is drawn after stage and is offered input before it.
     */
    public Stage stage;

    public Stage overlay;

    /**
     * Table controller currently in use; changeState replaces it with the controller it has just
     * entered.
     */
    public TableController activeScreen;

    public LoginScreen loginScreen;

    public GameScreenBase gameScreenBase;

    public RoomScreen roomScreen;

    public BinhScreen binhScreen;

    public PhomScreen phomScreen;

    public PokerScreen pokerScreen;

    public SamScreen samScreen;

    public LiengScreen liengScreen;

    public BaCayScreen baCayScreen;

    public XitoScreen xitoScreen;

    public TienLenScreen tienLenScreen;

    public BettingTable bettingTable;

    public NoticeDialog noticeDialog;

    public ConfirmDialog confirmDialog;

    public MessageDialog messageDialog;

    public SettingsDialog settingsDialog;

    public ProfileDialog profileDialog;

    public ShopDialog shopDialog;

    public MailDialog mailDialog;

    public FriendDialog friendDialog;

    public ChatDialog chatDialog;

    public RankingDialog rankingDialog;

    public InviteDialog inviteDialog;

    public CreateRoomDialog createRoomDialog;

    public PasswordDialog passwordDialog;

    public HistoryDialog historyDialog;

    public GiftCodeDialog giftCodeDialog;

    public EventDialog eventDialog;

    public HelpDialog helpDialog;

    public AvatarDialog avatarDialog;

    public ExchangeDialog exchangeDialog;

    public TopUpDialog topUpDialog;

    public RoomListDialog roomListDialog;

    public LogoutDialog logoutDialog;

    public UpdateDialog updateDialog;

    public RewardDialog rewardDialog;

    public InfoDialog infoDialog;

    public BetDialog betDialog;

    public GameDialog panelDialog;

    public GameDialog topBarDialog;

    public GameDialog animatedDialog;

    public AudioManager audio;

    public Hud hud;

    public InputHandler inputHandler;

    public static int instanceCount = 0;

    /**
     * Instantiate.
     */
    public GameScreen(Game game) {
        // super must run first because it creates the viewport that both stages are built on.
        super(game);

        stage = new Stage(viewport);
        overlay = new Stage(viewport);
        loginScreen = new LoginScreen(this);
        gameScreenBase = new GameScreenBase(this);
        roomScreen = new RoomScreen(this);
        binhScreen = new BinhScreen(this);
        phomScreen = new PhomScreen(this);
        pokerScreen = new PokerScreen(this);
        samScreen = new SamScreen(this);
        liengScreen = new LiengScreen(this);
        baCayScreen = new BaCayScreen(this);
        xitoScreen = new XitoScreen(this);
        tienLenScreen = new TienLenScreen(this);
        bettingTable = new BettingTable(this);
        // Default until changeState picks a table, so activeScreen is not null before then.
        activeScreen = binhScreen;

        audio = new AudioManager(
            game);

        // Uses the shared font from Assets, which LoadingScreen loads before it builds this
        // screen.
        DialogStyle dialogStyle = new DialogStyle(Assets
            .getInstance().font, Color.WHITE);
        // Every dialog must exist before switchTo below, because switchTo(LOGIN) calls reset(),
        // which closes all of them.
        noticeDialog = new NoticeDialog(dialogStyle, game);
        confirmDialog = new ConfirmDialog(dialogStyle, game);
        messageDialog = new MessageDialog(dialogStyle, game);
        settingsDialog = new SettingsDialog(dialogStyle, game);
        profileDialog = new ProfileDialog(dialogStyle, game);
        shopDialog = new ShopDialog(dialogStyle, game);
        mailDialog = new MailDialog(dialogStyle, game);
        friendDialog = new FriendDialog(dialogStyle, game);
        chatDialog = new ChatDialog(dialogStyle, game);
        rankingDialog = new RankingDialog(dialogStyle, game);
        inviteDialog = new InviteDialog(dialogStyle, game);
        createRoomDialog = new CreateRoomDialog(dialogStyle, game);
        passwordDialog = new PasswordDialog(dialogStyle, game);
        historyDialog = new HistoryDialog(dialogStyle, game);
        giftCodeDialog = new GiftCodeDialog(dialogStyle, game);
        eventDialog = new EventDialog(dialogStyle, game);
        helpDialog = new HelpDialog(dialogStyle, game);
        avatarDialog = new AvatarDialog(dialogStyle, game);
        exchangeDialog = new ExchangeDialog(dialogStyle, game);
        topUpDialog = new TopUpDialog(dialogStyle, game);
        roomListDialog = new RoomListDialog(dialogStyle, game);
        logoutDialog = new LogoutDialog(dialogStyle, game);
        updateDialog = new UpdateDialog(dialogStyle, game);
        rewardDialog = new RewardDialog(dialogStyle, game);
        infoDialog = new InfoDialog(dialogStyle, game);
        betDialog = new BetDialog(dialogStyle, game);
        panelDialog = new GameDialog(dialogStyle, game, "BẢNG TIN");
        topBarDialog = new GameDialog(dialogStyle, game, "MENU");
        animatedDialog = new GameDialog(dialogStyle, game, "SỰ KIỆN");
        inputHandler = new InputHandler(this);
        stage.addActor(inputHandler);
        // Enters the login controller and installs the input multiplexer; hud is created after
        // this, so it is still null while the login controller's enter() runs.
        switchTo(ScreenState.LOGIN);

        hud = new Hud(game);
    }

    /**
     * Makes controller current, runs its enter() and then replaces the global input processor. The
     * multiplexer offers each event to this screen, then overlay, then stage, then the controller,
     * and stops at the first that returns true.
     */
    private void enterController(ScreenController controller) {
        currentController = controller;
        currentController.enter();
        InputMultiplexer multiplexer = new InputMultiplexer(this,
            overlay,
            stage,
            currentController);
        Gdx.input.setInputProcessor(multiplexer);
        // Stops the Android back key from being handled by the system, so the processors above
        // receive it.
        Gdx.input.setCatchKey(com.badlogic.gdx.Input.Keys.BACK, true);
    }

    @Override
    protected final void draw() {

        // Later draws land on top: controller content first, then stage actors, then the overlay.
        currentController.draw();
        stage.draw();
        // Render overlay
        overlay.draw();
    }

    /**
     * Every input handler in this class returns false, so events always pass on down the
     * multiplexer.
     */
    @Override
    public final boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public final boolean keyTyped(char character) {
        return false;
    }

    @Override
    public final boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public final boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public final boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /**
     * Closes the dialogs in a fixed order inside one try; if a close throws, the stack trace is
     * printed and the dialogs after it in the list stay open.
     */
    public final void reset() {
        try {
            noticeDialog.close();
            confirmDialog.close();
            messageDialog.close();
            settingsDialog.close();
            profileDialog.close();
            shopDialog.close();
            mailDialog.close();
            friendDialog.close();
            chatDialog.close();
            rankingDialog.close();
            inviteDialog.close();
            createRoomDialog.close();
            passwordDialog.close();
            historyDialog.close();
            giftCodeDialog.close();
            eventDialog.close();
            helpDialog.close();
            avatarDialog.close();
            exchangeDialog.close();
            topUpDialog.close();
            roomListDialog.close();
            logoutDialog.close();
            updateDialog.close();
            rewardDialog.close();
            infoDialog.close();
            betDialog.close();
            panelDialog.close();
            topBarDialog.close();
            animatedDialog.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void update(float dt) {
        super.update(dt);

        // Same order as draw: controller first, then stage, then overlay.
        currentController.update(dt);

        // Update
        stage.act(dt);
        // Update overlay
        overlay.act(dt);
    }

    @Override
    public final void resize(int width, int height) {
        // Adds nothing here; BaseScreen reapplies the 960x540 world size and refits the viewport
        // that both stages share.
        super.resize(width, height);
    }

    /**
     * state is used minus one as an index into StateMap.stateMapping, so it must lie between 1 and
     * that array's length. Any other value throws ArrayIndexOutOfBoundsException after
     * currentState has already been changed.
     */
    public final void switchTo(int state) {
        previousState = currentState;
        currentState = state;
        // Cases 1 to 3 (login, lobby, room list) close all dialogs first, while table cases 4 to
        // 12 leave open dialogs as they are. A constant whose slot was never filled reads 0 and
        // falls to default, which enters no controller.
        switch (StateMap.stateMapping[currentState - 1]) {
        case 1:
            reset();
            enterController(loginScreen);
            break;
        case 2:
            reset();
            // The lobby menu is hidden when GameState mode is 0 and shown for any other mode.
            if (GameState.getInstance().mode == 0) {
                gameScreenBase.menu.setVisible(false);
            } else {
                gameScreenBase.menu.setVisible(true);
            }
            enterController(gameScreenBase);
            break;
        case 3: {
            reset();
            // Select the tab of the current game type
            switch (roomScreen.data.room.gameType) {
            case 0:
                roomScreen.tabs.select(roomScreen.phomTab);
                break;
            case 1:
                roomScreen.tabs.select(roomScreen.mauBinhTab);
                break;
            case 2:
                roomScreen.tabs.select(roomScreen.samTab);
                break;
            case 3:
                roomScreen.tabs.select(roomScreen.xiToTab);
                break;
            case 4:
                roomScreen.tabs.select(roomScreen.baCayTab);
                break;
            case 5:
                roomScreen.tabs.select(roomScreen.liengTab);
                break;
            case 6:
                roomScreen.tabs.select(roomScreen.tienLenTab);
                break;
            case 8:
                roomScreen.tabs.select(roomScreen.pokerTab);
                break;
            case 9:
                roomScreen.tabs.select(roomScreen.xocDiaTab);
                break;
            default:
                break;
            }
            enterController(roomScreen);
            break;
        }
        case 4:
            enterController(binhScreen);
            break;
        case 5:
            enterController(phomScreen);
            break;
        case 6:
            enterController(pokerScreen);
            break;
        case 7:
            enterController(samScreen);
            break;
        case 8:
            enterController(liengScreen);
            break;
        case 9:
            enterController(baCayScreen);
            break;
        case 10:
            enterController(xitoScreen);
            break;
        case 11:
            enterController(tienLenScreen);
            break;
        case 12:
            enterController(bettingTable);
            break;
        default:
            break;
        }
    }

    /**
     * Maps a game-type code to its table state, enters it and stores the entered controller as
     * activeScreen; the cast requires each of those controllers to be a TableController. For types
     * 4, 5 and 8, only sub 0 switches. Type 7, unknown types and other sub values leave the screen
     * unchanged but still change the music.
     */
    public final void changeState(int type, int sub) {

        // Switch to the table screen of the game type.
        switch (type) {
        case 0:
            switchTo(ScreenState.PHOM);
            activeScreen = (TableController) currentController;
            break;
        case 1:
            switchTo(ScreenState.BINH);
            activeScreen = (TableController) currentController;
            break;
        case 2:
            switchTo(ScreenState.SAM);
            activeScreen = (TableController) currentController;
            break;
        case 3:
            switchTo(ScreenState.XITO);
            activeScreen = (TableController) currentController;
            break;
        case 4:
            if (sub == 0) {
                switchTo(ScreenState.BA_CAY);
                activeScreen = (TableController) currentController;
            }
            break;
        case 5:
            if (sub == 0) {
                switchTo(ScreenState.LIENG);
                activeScreen = (TableController) currentController;
            }
            break;
        case 6:
            switchTo(ScreenState.TIEN_LEN);
            activeScreen = (TableController) currentController;
            break;
        case 8:
            if (sub == 0) {
                switchTo(ScreenState.POKER);
                activeScreen = (TableController) currentController;
            }
            break;
        case 9:
            switchTo(ScreenState.BETTING);
            activeScreen = (TableController) currentController;
            break;
        default:
            break;
        }
        // Types 0, 2, 4 and 5 play track 0 and every other type, including unknown ones, plays
        // track 1. For example, changeState(4, 1) switches no screen but still plays track 0.
        switch (type) {
        case 0:
            BackgroundMusic.play(0);
            break;
        case 1:
            BackgroundMusic.play(1);
            break;
        case 2:
            BackgroundMusic.play(0);
            break;
        case 3:
            BackgroundMusic.play(1);
            break;
        case 4:
            BackgroundMusic.play(0);
            break;
        case 5:
            BackgroundMusic.play(0);
            break;
        case 6:
            BackgroundMusic.play(1);
            break;
        case 8:
            BackgroundMusic.play(1);
            break;
        case 9:
            BackgroundMusic.play(1);
            break;
        default:
            BackgroundMusic.play(1);
            break;
        }
    }
}
