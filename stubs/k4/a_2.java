/*
 * Stand-in: Kotlin's lazy { } under the name the code uses.
 */
package k4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {

    public static <T> Lazy<T> k(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
