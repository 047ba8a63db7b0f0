package app.service;

/**
 * Starts the game's services once loading is done; the game screen waits for it to be ready.
 */
public final class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    public boolean ready;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Object context) {
        ready = true;
    }
}
