/*
 * Wraps a sequence and hands out its iterator at most once.
 */
package p8;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be iterated only once; a second iterator() call throws.
 */
public final class ConstrainedOnceSequence<T> implements d_2<T> {
    public final AtomicReference<d_2<T>> sequence;

    public ConstrainedOnceSequence(d_2<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet checks and clears in one atomic step, so if two threads call iterator() at
        // once, only one of them gets the source.
        d_2<T> source = sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
