package app;

/**
 * What the device does for the game: dialing a number, signing in with Facebook, and hearing that
 * loading has finished.
 */
public interface Platform {

    void dial(String number);

    void onLoadingFinished();

    /** Returns the sign-in token, or null when the player is not signed in. */
    String facebookSignIn();
}
