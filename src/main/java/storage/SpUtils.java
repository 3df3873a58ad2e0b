/*
 * Wraps one SharedPreferences. getString returns def when the key is absent, and callers reach
 * everything else through sp.
 */
package storage;

import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public final class SpUtils {
    public final SharedPreferences sp;

    public SpUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }
}
