/*
 * Skips the first count values of a source sequence, lazily. Each iterator() call opens a new
 * source iterator and discards values only when a value is first asked for. a(i) folds repeated
 * drops into a single DropSequence over the same source instead of stacking wrappers.
 */
package p8;

import java.util.Iterator;

/**
 * A sequence that returns the values from the underlying [sequence], dropping the first [count] values.
 */
public final class DropSequence<T> implements d_2<T>, DropTakeSequence<T> {
    public final d_2<T> sequence;
    public final int count;

    public DropSequence(d_2<? extends T> sequence, int count) {
        this.sequence = (d_2<T>) sequence;
        this.count = count;
        // A count of zero is allowed and skips nothing. A negative count throws.
        if (!(this.count >= 0)) {
            String message = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public d_2<T> a(int i) {
        // Consecutive drops merge over the same source: dropping 3 then 2 gives one drop of 5. If
        // the sum overflows int to a negative value, this sequence is wrapped instead.
        int coercedCount = this.count + i;
        // With count Integer.MAX_VALUE and i 1, the sum wraps to a negative number, so a new
        // DropSequence over this one drops 1 more. A negative i that brings the sum below zero
        // reaches the constructor's check and throws.
        return coercedCount < 0 ? new DropSequence(this, i) : new DropSequence(this.sequence, coercedCount);
    }

    @Override
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Remaining skips. It reaches 0 after the first full drop, and drop() then does
             * nothing.
             */
            public int left;

            DropIterator(DropSequence<T> dropSequence) {
                // Each iterator gets its own source iterator and its own skip counter, so separate
                // iterations never share progress.
                this.iterator = dropSequence.sequence.iterator();
                this.left = dropSequence.count;
            }

            /**
             * Skipping is lazy, done on the first hasNext or next. It stops early if the source
             * ends, so a shorter source yields nothing.
             */
            public final void drop() {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
            }

            @Override
            public boolean hasNext() {
                drop();
                // For a source of 2 values and a count of 3, drop stops with left at 1, and
                // hasNext is false.
                return iterator.hasNext();
            }

            @Override
            public T next() {
                drop();
                // When nothing is left after dropping, the source iterator's next() runs and, by
                // the Iterator contract, throws NoSuchElementException.
                return iterator.next();
            }

            @Override
            public void remove() {
                // Values come only from the source, so removal is refused.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new DropIterator(this);
    }

}
