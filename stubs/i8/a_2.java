/*
 * Stand-in: Kotlin's Function0 under the name the code uses, with b() as its invoke.
 */
package i8;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
