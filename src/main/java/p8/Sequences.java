/*
 * Collects a sequence into a read-only list.
 */
package p8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Sequences extends IteratorSequences {

    /**
     * Drains the whole sequence eagerly, so it never returns for an infinite sequence.
     */
    public static final <T> List<T> toList(d_2<? extends T> sequence) {
        ArrayList arrayList = new ArrayList();
        // iterator() is called exactly once, so a once-only sequence can be collected a single
        // time.
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList.add(next);
        }
        // optimizeReadOnlyList gives an empty list for no values, a single-value list for one, and
        // a read-only view of this list otherwise.
        return CollectionsKt.optimizeReadOnlyList(arrayList);
    }
}
