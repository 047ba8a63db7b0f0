/*
 * Starts an asynchronous GET for an avatar URL and posts the response bytes to the render thread
 * in an AvatarUpdateTask, because textures must be created there. A failed request, a cancelled
 * one, and bytes the task cannot decode all end in this listener's failed method, which posts a
 * step that sets avatars[0] on the image.
 */
package app.game;

import app.asset.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Loads a player's avatar from its URL with an HTTP GET and sets it on the image on the render
 * thread; a failure sets avatar 0.
 */
public final class AvatarLoader {

    public void load(Object context, String url, final Image image, String username) {
        Net.HttpRequest request = new HttpRequestBuilder().newRequest().method(Net.HttpMethods.GET).url(url).build();
        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse response) {
                // The body is read as bytes on the network thread, and only the texture work is
                // deferred. The task gets this listener so that a decode error reaches failed.
                Gdx.app.postRunnable(new AvatarUpdateTask(response.getResult(), image, this));
            }

            @Override
            public void failed(Throwable t) {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        image.setDrawable(new TextureRegionDrawable(Assets.getInstance().avatars[0]));
                    }
                });
            }

            @Override
            public void cancelled() {
                // A cancelled request gets the default avatar, just as a failed one does.
                failed(null);
            }
        });
    }
}
