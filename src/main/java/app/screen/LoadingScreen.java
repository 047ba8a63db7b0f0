/*
 * Shows a background, a progress bar, a percentage label and a tappable hotline while
 * game.assetManager loads, then hands over to GameScreen. Each frame, update eases the displayed
 * progress toward the manager's real progress. Once the manager reports everything loaded, it
 * starts the services and client and loads Assets, each only once. On a frame where ServiceManager
 * reports ready, it creates GameScreen and sets it as the screen. draw paints the stage and then
 * draws the bar by hand on top of it.
 */
package app.screen;

import app.Game;
import app.asset.Assets;
import app.config.Config;
import app.service.ServiceManager;
import app.game.GameState;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.utils.Align;

/**
 * Initial loading screen.
 */
public final class LoadingScreen extends BaseScreen {

    /**
     * Frame of the progress bar, drawn whole each frame; its size sets barX, barY, barWidth and
     * barHeight.
     */
    TextureRegion loadFront;

    /**
     * Fill texture; only a strip barFill pixels high is drawn.
     */
    Texture loadBack;

    float barX;

    float barY;

    float barHeight;

    float barWidth;

    /**
     * Height in pixels of the drawn fill, from 0 up to 0.99 of barHeight.
     */
    int barFill;

    Image background;

    Label percentLabel;

    private Stage stage;

    /**
     * Smoothed load fraction shown to the user, between 0 and 1.
     */
    float progress = 0;

    /**
     * started and assetsLoaded make the one-off steps in update run only once, since update runs
     * every frame.
     */
    boolean started = false;

    boolean assetsLoaded = false;

    public LoadingScreen(Game game) {
        super(game);

        stage = new Stage(viewport);

        GameState.getInstance().game = game;

        Texture t = new Texture(Gdx.files.internal("data/bkg_chung.png"));
        t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        background = new Image(t);
        background.setSize(960, 540);
        t = new Texture(Gdx.files.internal("data/load1.png"));
        t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        loadFront = new TextureRegion(t);
        t = new Texture(Gdx.files.internal("data/load2.png"));
        t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        loadBack = t;

        // Centers the frame on the world center (480, 270); the halving is integer division, so an
        // odd width of 201 gives barX 480 - 100 = 380.
        barX = 480 - loadFront.getRegionWidth() / 2;
        barY = 270 - loadFront.getRegionHeight() / 2;
        barHeight = loadFront.getRegionHeight();
        barWidth = loadFront.getRegionWidth();
        barFill = 0;

        BitmapFont bif = new BitmapFont(Gdx.files.internal("main/keyboard/keyboard.fnt"));
        bif.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        LabelStyle lblStyle = new LabelStyle(bif,
            Color.WHITE);
        percentLabel = new Label("1%", lblStyle);
        // Full world width with center alignment centers the text horizontally, 23 units above the
        // bottom.
        percentLabel.setWidth(960);
        percentLabel.setPosition(0, 23);
        // Centered text
        percentLabel.setAlignment(Align.center);

        stage.addActor(background);
        stage.addActor(percentLabel);

        bif = new BitmapFont(Gdx.files.internal("font/fonttahoma/tahoma22.fnt"));
        bif.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        lblStyle = new LabelStyle(bif,
            Color.WHITE);
        Label txt = new Label("Hotline:\n"
            + (game.settings.getHotline().equals("") ? Config.defaultHotline : game.settings
            .getHotline()), lblStyle);
        txt.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
        // Left-aligned text
        txt.setAlignment(Align.left);
        stage.addActor(txt);

        t = new Texture(Gdx.files.internal("data/phone.png"));
        t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        Image phone = new Image(t);
        phone.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
        stage.addActor(phone);
        // Puts the icon's top edge at the top of the 540-high world, 15 units from the left.
        phone.setPosition(15, 540 - phone.getHeight());
        // Place the text next to the right edge of the phone icon
        txt.setPosition(phone.getX(Align.right) + 5, phone.getY() + 5);
        phone.addListener(new HotlineCallListener(this, game));
        txt.addListener(new HotlineLabelListener(this, game));
        // Lets the stage deliver clicks to the two listeners; GameScreen later replaces this
        // processor with its own multiplexer.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    protected final void draw() {
        stage.draw();
        // stage.draw ends its own batch, so the bar needs its own begin/end pair and is drawn over
        // the background.
        stage.getBatch().begin();
        stage.getBatch().draw(loadFront, barX, barY);
        // Draws the fill 5 units left of and 1 unit below the frame, at width barWidth and height
        // barFill, taking a same-sized region from the texture's (0, 0) corner so the fill grows
        // upward as barFill rises.
        stage.getBatch().draw(
            loadBack,
            barX - 5,
            barY - 1,
            barWidth,
            barFill,
            0, 0, (int) barWidth,
            barFill, false, false);
        stage.getBatch().end();
    }

    @Override
    protected final void update(float dt) {
        super.update(dt);

        // The no-argument act uses the frame's delta from Gdx.graphics.
        stage.act();

        // Moves progress 10% of the way toward the manager's value each frame; from 0.5 toward 1.0
        // it becomes 0.55, shown as 55%.
        progress = com.badlogic.gdx.math.Interpolation.linear.apply(progress, game.assetManager.getProgress(), 0.1f);
        // Above 0.93 the value is pinned at 0.99, so the label never shows more than 99% and the
        // bar never completely fills.
        if (progress > 0.93) {
            progress = 0.99f;
        }
        // With a barHeight of 200 and a progress of 0.55, the fill is 110 pixels high.
        barFill = (int) (progress * barHeight);
        percentLabel.setText((int) (progress * 100) + "%");
        // update() advances loading and returns true once every queued asset is loaded; until then
        // none of the steps below run.
        if (game.assetManager.update()) {
            if (!started) {
                ServiceManager.getInstance().init(null);
                game.client.start();
                started = true;
            }
            if (!assetsLoaded) {
                Assets.getInstance().load(game.assetManager);
                assetsLoaded = true;
            }
            // Checked on every frame after loading finishes until ServiceManager reports ready;
            // GameScreen is then built, and it needs the Assets loaded above for its font.
            if (ServiceManager.getInstance().ready) {
                game.platform.onLoadingFinished();
                game.gameScreen = new GameScreen(game);
                game.setScreen(game.gameScreen);
            }
        }
    }

    /** Releases the textures and fonts loaded here, and the stage with its batch. */
    @Override
    public void dispose() {
        // The images hold the background and phone textures, the labels their fonts.
        for (Actor actor : stage.getActors()) {
            // Every non-Image actor is cast to Label. The images are the background and phone, and
            // the labels are percentLabel and the hotline text, so their textures and fonts are
            // released; adding an actor of any other type would throw ClassCastException.
            if (actor instanceof Image) {
                ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().dispose();
            } else {
                ((Label) actor).getStyle().font.dispose();
            }
        }
        // The bar textures are not on the stage, so they are released separately.
        loadFront.getTexture().dispose();
        loadBack.dispose();
        stage.dispose();
    }
}
