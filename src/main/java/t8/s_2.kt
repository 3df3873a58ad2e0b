/*
 * Pairs a coroutine context with an array of n nullable slots and a fill counter that starts at
 * zero.
 */
package t8

import kotlin.coroutines.CoroutineContext

/**
 * The values that a context's thread context elements had before an update, in fold order: a holds
 * them, b is the next slot, c is the context.
 */
class s_2(val c: CoroutineContext, n: Int) {
    val a = arrayOfNulls<Any?>(n)
    var b = 0
}
