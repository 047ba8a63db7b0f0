package app;

import app.config.Config;
import app.config.Settings;
import app.net.Client;
import app.screen.GameScreen;
import app.screen.LoadingScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The application: holds the platform, the settings, the account store, the asset manager and the
 * server client, queues the assets and shows the loading screen.
 */
public class Game extends com.badlogic.gdx.Game {

    public final Platform platform;

    public Settings settings;

    public AccountStore accountStore;

    public AssetManager assetManager;

    public Client client;

    public GameScreen gameScreen;

    public Game(Platform platform) {
        this.platform = platform;
    }

    @Override
    public void create() {
        settings = new Settings();
        Config.hotline = settings.getHotline().equals("") ? Config.defaultHotline : settings.getHotline();
        accountStore = new AccountStore(Gdx.app.getPreferences("card-client"));
        client = new Client(this);
        assetManager = new AssetManager();
        assetManager.load("data/ui.atlas", TextureAtlas.class);
        assetManager.load("data/bkg_chung.png", Texture.class);
        assetManager.load("main/keyboard/keyboard.fnt", BitmapFont.class);
        assetManager.load("font/fonttahoma/tahoma22.fnt", BitmapFont.class);
        assetManager.load("sound/win.wav", Sound.class);
        assetManager.load("sound/lose.wav", Sound.class);
        assetManager.load("sound/shake.wav", Sound.class);
        assetManager.load("music/track0.wav", Music.class);
        assetManager.load("music/track1.wav", Music.class);
        setScreen(new LoadingScreen(this));
    }

    /** A screen that is replaced during a frame is disposed once that frame has drawn it. */
    @Override
    public void render() {
        Screen shown = getScreen();
        super.render();
        if (shown != getScreen()) {
            shown.dispose();
        }
    }
}
