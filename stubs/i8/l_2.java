/*
 * Stand-in: Kotlin's Function1 under the name the code uses, with o(x) as its invoke.
 */
package i8;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R o(P value);

    @Override
    default R invoke(P value) {
        return o(value);
    }
}
