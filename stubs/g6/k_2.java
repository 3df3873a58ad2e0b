/*
 * Stand-in for Firebase's remote config component (not served here): makes the default remote config.
 */
package g6;

import android.content.Context;

public final class k_2 {
    public final Context context;
    private c_2 remoteConfig;

    public k_2(Context context) {
        this.context = context;
    }

    /** The default remote config. */
    public synchronized c_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new c_2(context);
        }
        return remoteConfig;
    }
}
