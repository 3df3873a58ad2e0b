/*
 * Stand-in for the Task of Play services (not served here), over CompletableFuture.
 */
package x2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Task<T> {
    public final CompletableFuture<T> future;

    public Task(CompletableFuture<T> future) {
        this.future = future;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(CompletableFuture.completedFuture(result));
    }

    public static <T> Task<T> forException(Exception exception) {
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(exception);
        return new Task<>(future);
    }

    /** continueWithTask: runs continuation on the executor once this task ends, either way. */
    public <R> Task<R> f(Executor executor, Continuation<T, R> continuation) {
        return new Task<>(future.handleAsync((result, error) -> continuation.then(this), executor)
                .thenCompose(next -> next.future));
    }

    /** onSuccessTask: runs continuation once this task succeeds; a failure passes on. */
    public <R> Task<R> m(SuccessContinuation<? super T, R> continuation) {
        // Play services runs this continuation on the main thread. Here it runs on the thread that
        // completes this task, or in the caller if the task is already done.
        return new Task<>(future.thenCompose(result -> continuation.then(result).future));
    }

    /** onSuccessTask on the executor. */
    public <R> Task<R> l(Executor executor, SuccessContinuation<? super T, R> continuation) {
        return new Task<>(future.thenComposeAsync(result -> continuation.then(result).future, executor));
    }

    public interface Continuation<T, R> {
        Task<R> then(Task<T> task);
    }

    public interface SuccessContinuation<T, R> {
        Task<R> then(T result);
    }
}
