package app.game;

import app.asset.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Loads a player's avatar from its URL with an HTTP GET and sets it on the image on the render
 * thread; a failure sets avatar 0.
 */
public class AvatarLoader {

    public void load(Object context, String url, final Image image, String username) {
        Net.HttpRequest request = new HttpRequestBuilder().newRequest().method(Net.HttpMethods.GET).url(url).build();
        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse response) {
                final byte[] bytes = response.getResult();
                Gdx.app.postRunnable(() -> {
                    try {
                        Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
                        image.setDrawable(new com.badlogic.gdx.f.a.b.h(new com.badlogic.gdx.graphics.g2d.TextureRegion(new Texture(pixmap))));
                        pixmap.dispose();
                    } catch (RuntimeException e) {
                        failed(e);
                    }
                });
            }

            @Override
            public void failed(Throwable t) {
                Gdx.app.postRunnable(() -> image.setDrawable(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().avatars[0])));
            }

            @Override
            public void cancelled() {
                failed(null);
            }
        });
    }
}
