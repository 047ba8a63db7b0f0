package app.config;

/**
 * Settings read from system properties: the hotline ("hotline", empty by default) and the game
 * server ("server.host", default this machine; "server.port", default 7777).
 */
public final class Settings {

    public String getHotline() {
        return System.getProperty("hotline", "");
    }

    public String getHost() {
        return System.getProperty("server.host", "127.0.0.1");
    }

    public int getPort() {
        return Integer.parseInt(System.getProperty("server.port", "7777"));
    }
}
