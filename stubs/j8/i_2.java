/*
 * Stand-in: Kotlin's Lambda base class under the name the code uses.
 */
package j8;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    protected i_2(int arity) {
        super(arity);
    }
}
