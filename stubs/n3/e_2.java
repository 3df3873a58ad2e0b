/*
 * Stand-in: Kotlin's Intrinsics checks under the names the code uses.
 */
package n3;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
