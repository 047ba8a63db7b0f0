package app.screen;

import app.Game;
import app.assets.Assets;
import app.config.Config;
import app.service.ServiceManager;
import app.state.GameState;
import app.ui.Image;
import app.ui.Label;
import app.ui.LabelStyle;
import app.ui.Stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.u;

/**
 * Initial loading screen.
 */
public final class LoadingScreen extends BaseScreen {

    aj loadFront;

    Texture loadBack;

    float barX;

    float barY;

    float barHeight;

    float barWidth;

    int barFill;

    Image background;

    Label percentLabel;

    private Stage stage;

    /**
     * Displayed progress, from 0 upward. Once it passes 0.93 it is held at 0.99, so the label
     * never reaches 100%.
     */
    float progress = 0;

    /**
     * These one-shot flags keep service start-up and asset loading to a single call each. The code
     * under the check in update() runs on every frame once loading is done.
     */
    boolean started = false;

    boolean audioStarted = false;

    public LoadingScreen(Game game) {
        super(game);

        stage = new Stage(viewport);

        GameState.getInstance().game = game;

        Texture t = new Texture(Gdx.e.b("data/bkg_chung.png"));
        t.setFilter(u.Linear, u.Linear);
        background = new Image(t);
        background.setSize(960, 540);
        t = new Texture(Gdx.e.b("data/load1.png"));
        t.setFilter(u.Linear, u.Linear);
        loadFront = new aj(t);
        t = new Texture(Gdx.e.b("data/load2.png"));
        t.setFilter(u.Linear, u.Linear);
        loadBack = t;

        // Centers the bar in the 960x540 world. For example, a bar 400 wide and 40 high gives barX
        // 280 and barY 250.
        barX = 480 - loadFront.q / 2;
        barY = 270 - loadFront.r / 2;
        barHeight = loadFront.r;
        barWidth = loadFront.q;
        barFill = 0;

        BitmapFont bif = new BitmapFont(Gdx.e.b("main/keyboard/keyboard.fnt"));
        bif.a().l.setFilter(u.Linear, u.Linear);
        LabelStyle lblStyle = new LabelStyle(bif,
            Color.c);
        // Shows "1%" until the first update() replaces the text.
        percentLabel = new Label("1%", lblStyle);
        // The label spans the full 960 width, so centered alignment puts the text in the middle of
        // the screen.
        percentLabel.setWidth(960);
        percentLabel.setPosition(0, 23);
        // Centered text
        percentLabel.setAlignment(1);

        stage.addActor(background);
        stage.addActor(percentLabel);

        bif = new BitmapFont(Gdx.e.b("font/fonttahoma/tahoma22.fnt"));
        bif.a().l.setFilter(u.Linear, u.Linear);
        lblStyle = new LabelStyle(bif,
            Color.c);
        // An empty hotline setting falls back to Config.defaultHotline. Both click listeners use
        // the same rule when dialing.
        Label txt = new Label("Hotline:\n"
            + (game.settings.getHotline().equals("") ? Config.defaultHotline : game.settings
            .getHotline()), lblStyle);
        txt.touchable = com.badlogic.gdx.f.a.a_2.b;
        // Left-aligned text
        txt.setAlignment(8);
        stage.addActor(txt);

        t = new Texture(Gdx.e.b("data/phone.png"));
        t.setFilter(u.Linear, u.Linear);
        Image phone = new Image(t);
        phone.touchable = com.badlogic.gdx.f.a.a_2.b;
        stage.addActor(phone);
        // Puts the icon's top edge at the top of the 540-high world, 15 from the left.
        phone.setPosition(15, 540 - phone.height);
        // Place the text next to the right edge of the phone icon
        txt.setPosition(phone.getX(16) + 5, phone.y + 5);
        // Tapping the icon or the text dials the same number.
        phone.addListener(new HotlineCallListener(this, game));
        txt.addListener(new HotlineLabelListener(this, game));
    }

    @Override
    protected final void draw() {
        // The stage is drawn first, so the bar drawn after it sits above the background and
        // labels.
        stage.draw();
        stage.batch.a();
        stage.batch.a(loadFront, barX, barY);
        // The back texture is drawn 5 left and 1 below the front one. Its drawn height is barFill,
        // which grows from 0 toward barHeight.
        stage.batch.a(
            loadBack,
            barX - 5,
            barY - 1,
            barWidth,
            barFill,
            (int) barWidth,
            barFill);
        stage.batch.b();
    }

    @Override
    protected final void update(float dt) {
        super.update(dt);

        stage.act();

        progress = com.badlogic.gdx.math.d.a.a(progress, game.assetManager.c(), 0.1f);
        // Caps the shown value at 0.99, so the label stops at 99% until the next screen replaces
        // this one.
        if (progress > 0.93) {
            progress = 0.99f;
        }
        // Truncated to whole pixels. For example, 0.5 of a 40-high bar gives 20.
        barFill = (int) (progress * barHeight);
        percentLabel.setText((int) (progress * 100) + "%");
        if (game.assetManager.a()) {
            if (!started) {
                ServiceManager.getInstance().init(null);
                game.client.start();
                started = true;
            }
            if (!audioStarted) {
                Assets.getInstance().load(game.assetManager);
                audioStarted = true;
            }
            // Only the switch to the game screen waits on ServiceManager being ready. The platform
            // is told loading has finished before the new screen is built and set.
            if (ServiceManager.getInstance().ready) {
                game.platform.onLoadingFinished();
                game.gameScreen = new GameScreen(game);
                game.setScreen(game.gameScreen);
            }
        }
    }
}
