/*
 * Stand-in for Firebase's fetch step (not served here): asks the remote config server for the
 * config. There is no server, so the fetch fails.
 */
package x2;

import java.io.IOException;

import com.google.firebase.remoteconfig.internal.a_2;

public final class o_2 implements Task.Continuation<Object, Object> {
    private final long minimumFetchIntervalSeconds;

    public o_2(a_2 fetchHandler, long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        // Fails whatever cached holds, where Firebase reuses a cache younger than the interval.
        return Task.forException(new IOException("no remote config server (fetch interval "
                + minimumFetchIntervalSeconds + " s)"));
    }
}
