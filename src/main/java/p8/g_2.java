package p8;

import java.util.Iterator;

public class g_2 extends f_2 {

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
        return !(obj instanceof a_2) ? new a_2(obj) : obj;
    }

}
