/*
 * Keeps the remembered username and password as two string entries in one libGDX Preferences
 * object. A missing entry reads back as an empty string, and save writes both entries before a
 * single flush.
 */
package app;

import com.badlogic.gdx.Preferences;

/**
 * The saved account and the player's flags, kept in libGDX preferences.
 */
public final class AccountStore {

    /**
     * Public so that SettingsDialog can store its sound and vibration flags in the same
     * preferences.
     */
    public final Preferences preferences;

    public AccountStore(Preferences preferences) {
        this.preferences = preferences;
    }

    public String getUsername() {
        return preferences.getString("username", "");
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    public void save(String username, String password) {
        preferences.putString("username", username);
        preferences.putString("password", password);
        preferences.flush();
    }
}
