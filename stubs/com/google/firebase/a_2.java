/*
 * Stand-in for the Firebase app (a cloud service, not served here): one app for the process, holding
 * the remote config component. No server stands behind it.
 */
package com.google.firebase;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static a_2 instance;

    /** The app's components, by class. */
    public final Components d;

    private a_2(Context context) {
        this.d = new Components();
        this.d.components.put(g6.k_2.class, new g6.k_2(context));
    }

    /** The default app. */
    public static synchronized a_2 b() {
        // FirebaseApp.getInstance throws when the default app was never initialized. This stub
        // creates the app on demand, and creates it anew whenever Utils.getApp() changes.
        if (instance == null || instance.context() != Utils.getApp()) {
            instance = new a_2(Utils.getApp());
        }
        return instance;
    }

    private Context context() {
        return d.a(g6.k_2.class).context;
    }

    /** Checks that the app is usable; this stand-in's app is never deleted. */
    public void a() {
    }

    public static final class Components {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
