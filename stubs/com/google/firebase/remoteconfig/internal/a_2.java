/*
 * Stand-in for Firebase's config fetch handler (not served here): its executor, the cache of the
 * fetched config (empty) and the metadata where the settings are stored.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import x2.Task;

public final class a_2 {
    /** The default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final Executor c;
    public final Cache e = new Cache();
    public final Metadata g;

    public a_2(Context context, Executor executor) {
        this.c = executor;
        this.g = new Metadata(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    /** The fetched config; nothing was ever fetched. */
    public static final class Cache {
        public Task<Object> a() {
            // This stub always gives null, while Firebase's cache client reads the stored config
            // from disk.
            return Task.forResult(null);
        }
    }

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
