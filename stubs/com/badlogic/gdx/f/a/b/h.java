package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Stand-in for libGDX's short name {@code com.badlogic.gdx.f.a.b.h}: it is a
 * {@link TextureRegionDrawable} and hands on to the real class.
 */
public class h extends TextureRegionDrawable {
    public h(TextureRegion region) {
        super(region);
    }
}
