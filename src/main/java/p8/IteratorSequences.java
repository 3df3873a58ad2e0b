/*
 * Turns an iterator into a sequence that can be walked only once.
 */
package p8;

import java.util.Iterator;

public class IteratorSequences extends SequencesBase {

    /**
     * Returns a sequence from the given iterator.
     */
    public static final <T> d_2<T> asSequence(Iterator<? extends T> iterator) {

        // The same iterator is returned on every call, so the sequence can be traversed only once.
        d_2<T> obj = new d_2<T>() {
            @Override
            public Iterator<T> iterator()
            {
                return (Iterator<T>) iterator;
            }
        };
        // obj is always the anonymous sequence, so it is always wrapped. A second iterator() call
        // then throws instead of handing back the spent iterator.
        return !(obj instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(obj) : obj;
    }

}
