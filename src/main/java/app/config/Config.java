package app.config;

/**
 * Fixed values of this build, and the hotline chosen at start-up.
 */
public final class Config {

    public static final String version = "1.0";

    public static final String defaultHotline = "1900 1234";

    public static String hotline = defaultHotline;

    private Config() {
    }
}
