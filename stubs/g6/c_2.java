/*
 * Stand-in for Firebase's remote config (not served here): its executor and its fetch handler.
 */
package g6;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    /** Runs the settings and the fetch chain, one task after another. */
    public final Executor b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    /** The fetch handler. */
    public final com.google.firebase.remoteconfig.internal.a_2 f;

    public c_2(Context context) {
        this.f = new com.google.firebase.remoteconfig.internal.a_2(context, b);
    }
}
