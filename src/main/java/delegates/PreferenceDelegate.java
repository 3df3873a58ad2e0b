/*
 * Holds what a property kept in preferences needs: a function that gives its key, and a default
 * value. Nothing here reads or writes; the key is computed only when keyProvider is invoked.
 */
package delegates;

import kotlin.jvm.functions.Function0;

/**
 * A property kept in the app's preferences: keyProvider gives its key, m is the value read while
 * nothing is stored.
 */
public final class PreferenceDelegate {
    public final Function0<String> keyProvider;
    public final Object m;

    public PreferenceDelegate(Function0<String> keyProvider) {
        // The one-argument form leaves the default null.
        this(keyProvider, null);
    }

    public PreferenceDelegate(Function0<String> keyProvider, Object defaultValue) {
        this.keyProvider = keyProvider;
        this.m = defaultValue;
    }
}
