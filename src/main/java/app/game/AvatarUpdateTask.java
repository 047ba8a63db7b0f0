package app.game;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Sets the downloaded avatar on its image, on the render thread; bytes that are no picture are the
 * listener's failure.
 */
final class AvatarUpdateTask implements Runnable {
    final byte[] bytes;
    final Image image;
    final Net.HttpResponseListener listener;

    AvatarUpdateTask(byte[] bytes, Image image, Net.HttpResponseListener listener) {
        this.bytes = bytes;
        this.image = image;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
            image.setDrawable(new TextureRegionDrawable(new TextureRegion(new Texture(pixmap))));
            pixmap.dispose();
        } catch (RuntimeException e) {
            listener.failed(e);
        }
    }
}
