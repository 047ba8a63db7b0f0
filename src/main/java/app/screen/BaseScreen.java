package app.screen;

import app.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Base for screens drawn over a fixed 960x540 world. Each frame clears the buffer, then calls
 * update() and then draw().
 */
public abstract class BaseScreen implements Screen {

    public Game game;

	public OrthographicCamera camera;
	public com.badlogic.gdx.utils.viewport.Viewport viewport;

    /**
     * Initialize the screen, but does NOT update/render anything.
     */
    public BaseScreen(Game game) {
        this.game = game;
        
        // Resolution independent camera and viewport
        camera = new OrthographicCamera();
        // Orthographic projection over a 960x540 world with y pointing up
        camera.up.set(0.0F, 1.0F, 0.0F);
        camera.direction.set(0.0F, 0.0F, -1.0F);
        camera.position.set(camera.zoom * 960.0F / 2.0F, camera.zoom * 540.0F / 2.0F, 0.0F);
        camera.viewportWidth = 960.0F;
        camera.viewportHeight = 540.0F;
        camera.update();
        // Center the camera on the world
        camera.position.set(480.0F, 270.0F, 0.0F);
        // The last position set is (480, 270), half of 960x540, so the view covers x 0..960 and y
        // 0..540.
        camera.update();
        viewport = new com.badlogic.gdx.utils.viewport.StretchViewport(960.0F, 540.0F, camera);
    }

    /**
     * Override this to update non-visual game items and game state.
     */
    protected void update(float dt) {
    }

	/**
	 * Override this to draw everything visual.
	 */
	protected abstract void draw();

    @Override
    public final void render(float dt) {

        // If the first clear throws, a color-only clear with opaque black is tried instead. A
        // second failure is ignored so update() and draw() still run this frame.
        try {
            Gdx.graphics.getGL20().glClearColor(0, 0, 0, 0);
            Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        } catch (Exception exception) {
            try {
                Gdx.gl.glClearColor(0, 0, 0, 1);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            } catch (Exception ex) {
            }
        }

        // Call update() then draw().
        update(dt);
        // draw() runs after update(), so each frame shows the state already advanced by dt.
        draw();
	}

    /**
     * When the orientation is changed, or the window is resized, reinitialize the camera and
     * viewport.
     *
     * @see Screen#resize(int, int)
     */
    @Override
    public void resize(int width, int height) {
        camera.update();
        viewport.setWorldSize(960.0F, 540.0F);
        // On every resize the fixed 960x540 size is passed before the new window size.
        viewport.update(width, height);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
