/*
 * Stand-in for Firebase's activation step (not served here): runs after a fetch that succeeded. A
 * fetched config is never there, so nothing is activated.
 */
package g6;

import x2.Task;

public final class b_2 implements Task.SuccessContinuation<Object, Boolean> {

    public b_2(c_2 remoteConfig, int kind) {
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return Task.forResult(fetched != null);
    }
}
