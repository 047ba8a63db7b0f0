package app;

import app.net.Client;
import app.net.Packet;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ScriptServer;

/**
 * Runs the game without a display: libGDX's headless backend, a GL20 that reports every shader
 * compiled, and frames driven by the test as the desktop loop drives them.
 */
public final class Headless {

    /** The platform of the tests: it records what it was asked. */
    public static final class TestPlatform implements Platform {
        public final List<String> dialed = new ArrayList<String>();

        @Override
        public void dial(String number) {
            dialed.add(number);
        }

        @Override
        public void onLoadingFinished() {
        }

        @Override
        public String facebookSignIn() {
            return null;
        }
    }

    private static HeadlessApplication app;

    private Headless() {
    }

    /** The server stand-in playing the script on a free port, which the game's setting names. */
    public static ScriptServer serve(String... script) {
        ScriptServer server = new ScriptServer(0, Arrays.asList(script));
        System.setProperty("server.port", String.valueOf(server.start()));
        return server;
    }

    /** A new game, loaded up to its login screen, with empty preferences. */
    public static Game start() {
        Game game = create();
        long end = System.currentTimeMillis() + 20000;
        while (game.gameScreen == null && System.currentTimeMillis() < end) {
            frame(game);
            Thread.yield();
        }
        return game;
    }

    /** A new game after create(): its loading screen is showing. */
    public static synchronized Game create() {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1;
            config.preferencesDirectory = ".card-client-test";
            app = new HeadlessApplication(new ApplicationAdapter() {
            }, config);
            Gdx.graphics = new MockGraphics() {
                @Override
                public int getWidth() {
                    return 960;
                }

                @Override
                public int getHeight() {
                    return 540;
                }

                @Override
                public float getDeltaTime() {
                    return 1 / 60f;
                }
            };
            Gdx.input = new MockInput() {
                private InputProcessor processor;

                @Override
                public void setInputProcessor(InputProcessor processor) {
                    this.processor = processor;
                }

                @Override
                public InputProcessor getInputProcessor() {
                    return processor;
                }
            };
            Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) -> {
                if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
                    ((IntBuffer) args[2]).put(0, (Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS ? 1 : 0);
                }
                Class<?> type = method.getReturnType();
                return type == int.class ? 1 : type == boolean.class ? false : type == String.class ? "" : null;
            });
        }
        Gdx.app.getPreferences("card-client").clear();
        Game game = new Game(new TestPlatform());
        game.create();
        game.resize(960, 540);
        return game;
    }

    /** One frame: the runnables posted to the render thread, then the game's render. */
    public static void frame(Game game) {
        app.executeRunnables();
        game.render();
    }

    /** Runs frames until the condition holds, for at most two seconds. */
    public static boolean until(Game game, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            frame(game);
        }
        return condition.getAsBoolean();
    }

    /** A server frame as the client reads it. */
    public static Packet packet(int command, Object... fields) throws IOException {
        return new Packet(command, Client.encode(fields));
    }

    /** A tap at a point of the 960x540 world (y up). */
    public static void tap(float x, float y) {
        Gdx.input.getInputProcessor().touchDown((int) x, (int) (540 - y), 0, 0);
        Gdx.input.getInputProcessor().touchUp((int) x, (int) (540 - y), 0, 0);
    }
}
