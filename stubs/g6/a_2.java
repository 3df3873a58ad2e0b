/*
 * Stand-in for Firebase's "set config settings" task (not served here): stores the settings.
 */
package g6;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final c_2 remoteConfig;
    private final h_2 settings;

    public a_2(c_2 remoteConfig, h_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the minimum fetch interval is stored. Firebase's metadata client also writes the
        // fetch timeout.
        remoteConfig.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
