/*
 * Stand-in for Firebase's step after a fetch (not served here): passes the fetched config on.
 */
package x2;

public final class n_2 implements Task.SuccessContinuation<Object, Object> {
    public static final n_2 v = new n_2();

    @Override
    public Task<Object> then(Object fetched) {
        return Task.forResult(fetched);
    }
}
