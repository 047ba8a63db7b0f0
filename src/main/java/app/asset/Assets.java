/*
 * Holds the UI art, fonts and styles in one shared instance, which load fills from the asset
 * manager after it has loaded what Game queued. Several fields share one object: headerFont is
 * buttonFont, roomBackground is loginBackground, and all four label styles use buttonFont. Callers
 * read the public fields directly, so each one is null until load has run; Hud, for example, reads
 * listLabelStyle when it is built.
 */
package app.asset;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The loaded art, fonts and styles, taken from the asset manager once loading is done.
 */
public final class Assets {

    private static final Assets INSTANCE = new Assets();

    public TextureAtlas atlas;

    public BitmapFont font;

    public BitmapFont buttonFont;

    public BitmapFont headerFont;

    public Texture loginBackground;

    public Texture roomBackground;

    public TextureRegion[] avatars;

    public TextureRegion chipA;

    public TextureRegion chipB;

    public TextFieldStyle textFieldStyle;

    public LabelStyle hotlineLabelStyle;

    public LabelStyle versionLabelStyle;

    public LabelStyle profileLabelStyle;

    public LabelStyle listLabelStyle;

    /**
     * Returns the same instance as get.
     */
    public static Assets getInstance() {
        return INSTANCE;
    }

    public static Assets get() {
        return INSTANCE;
    }

    /**
     * Must run only after the manager has finished loading every path named here, because
     * AssetManager.get throws for an asset that is not loaded.
     */
    public void load(AssetManager manager) {
        atlas = manager.get("data/ui.atlas", TextureAtlas.class);
        font = manager.get("main/keyboard/keyboard.fnt", BitmapFont.class);
        buttonFont = manager.get("font/fonttahoma/tahoma22.fnt", BitmapFont.class);
        headerFont = buttonFont;
        loginBackground = manager.get("data/bkg_chung.png", Texture.class);
        roomBackground = loginBackground;
        // Holds the regions avatar0 to avatar3. findRegion returns null for a name the atlas
        // lacks, and AvatarLoader falls back to index 0.
        avatars = new TextureRegion[4];
        for (int i = 0; i < avatars.length; i++) {
            avatars[i] = atlas.findRegion("avatar" + i);
        }
        chipA = atlas.findRegion("chipA");
        chipB = atlas.findRegion("chipB");
        TextureRegionDrawable field = new TextureRegionDrawable(atlas.findRegion("textfield"));
        // Moves the text 10 px in from the field's left edge.
        field.setLeftWidth(10);
        textFieldStyle = new TextFieldStyle(buttonFont, Color.WHITE, new TextureRegionDrawable(atlas.findRegion("cursor")),
            new TextureRegionDrawable(atlas.findRegion("selection")), field);
        // Sets the colour of the hint text shown while the field is empty.
        textFieldStyle.messageFontColor = Color.LIGHT_GRAY;
        hotlineLabelStyle = new LabelStyle(buttonFont, Color.WHITE);
        versionLabelStyle = new LabelStyle(buttonFont, Color.LIGHT_GRAY);
        profileLabelStyle = new LabelStyle(buttonFont, Color.WHITE);
        listLabelStyle = new LabelStyle(buttonFont, Color.WHITE);
    }
}
