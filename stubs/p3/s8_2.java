/*
 * Stand-in: the base class that keeps a loader's coroutine scope.
 */
package p3;

import kotlinx.coroutines.CoroutineScope;

public class s8_2 {
    public final CoroutineScope scope;

    public s8_2(CoroutineScope scope) {
        this.scope = scope;
    }
}
