/*
 * Stand-in: the Kotlin collection helpers the code calls under this name.
 */
package p3;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class w6_2 {

    /** Runs action on each remaining element of the iterator. */
    public static <T> void f(Iterator<? extends T> iterator, Function1<? super T, ?> action) {
        while (iterator.hasNext()) {
            action.invoke(iterator.next());
        }
    }

    /** count elements of the list in random order: shuffled, then the first count taken. */
    public static <T> List<T> p(List<? extends T> list, int count) {
        return CollectionsKt.take(CollectionsKt.shuffled(list), count);
    }
}
