/*
 * Maps each value of a source sequence through a function, one at a time, as the caller pulls
 * values. Each iterator() call opens a new source iterator, so this sequence can be walked again
 * exactly when its source can.
 */
package p8;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * A sequence that returns the results of applying the given [transform] function to the values
 * in the underlying [sequence].
 */
public final class TransformingSequence<T, R> implements d_2<R> {
    public final d_2<T> sequence;
    public final Function1<T, R> transform;

    public TransformingSequence(d_2<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        this.sequence = (d_2<T>) sequence;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        // Transform runs lazily, once per next() call, with no caching. A second iterator() call
        // applies it again to a new source iterator.
        final class MapIterator implements Iterator<R>, kotlin.jvm.internal.markers.KMappedMarker {
            public final Iterator<T> iterator;

            MapIterator() {
                // The source iterator is opened when iterator() is called, not on the first
                // next().
                iterator = (Iterator<T>) sequence.iterator();
            }

            @Override
            public R next() {
                // Exceptions from transform reach the caller of next(). hasNext() never invokes
                // transform.
                return transform.invoke(iterator.next());
            }

            @Override
            public boolean hasNext() {
                // Results map one to one with the source, so a source of 3 values yields exactly 3
                // results.
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                // Values come only from the source, so removal is refused.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new MapIterator();
    }

}
