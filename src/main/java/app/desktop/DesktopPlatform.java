package app.desktop;

import app.Platform;

/**
 * The desktop has no phone and no Facebook sign-in: it prints what it was asked.
 */
public final class DesktopPlatform implements Platform {

    @Override
    public void dial(String number) {
        System.out.println("dial " + number);
    }

    @Override
    public void onLoadingFinished() {
        System.out.println("loading finished");
    }

    @Override
    public String facebookSignIn() {
        System.out.println("facebook sign-in: not signed in");
        return null;
    }
}
