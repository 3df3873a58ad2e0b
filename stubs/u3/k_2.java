/*
 * Stand-in for the Tasks helper of Play services (not served here).
 */
package u3;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import x2.Task;

public final class k_2 {

    /** Runs callable on the executor; the task ends with its result. */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        return new Task<>(CompletableFuture.supplyAsync(() -> {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }
}
