/*
 * Sets and resets the values that a coroutine context's ThreadContextElements put on the current
 * thread. updateThreadContext returns an old state that restoreThreadContext must later receive
 * with the same context. That state is a marker when there are no elements, the old value itself
 * when there is one element, or a state object built by s_2 and filled by folding d when there are
 * two or more. The objects a to d count, find, restore and update the elements, all in the
 * context's fold order.
 */
package t8

import i5.h0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object ThreadContext {
    // Marker returned when the context holds no thread context elements.
    @JvmField
    val NO_THREAD_ELEMENTS = h0_2("ZERO")

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // Nothing was updated, so there is nothing to restore.
        if (oldState === NO_THREAD_ELEMENTS) return
        if (oldState is s_2) {
            // Restore the saved values in the order they were captured.
            oldState.b = 0
            // Restoring folds in the same order that update did, so the i-th saved value returns
            // to the i-th element. Passing a different context would pair values with the wrong
            // elements.
            context.fold(oldState, c)
        } else {
            // Single element: its value came back unwrapped, so find the element again.
            @Suppress("UNCHECKED_CAST")
            (
                context.fold(
                    null,
                    b
                ) as ThreadContextElement<Any?>
            ).restoreThreadContext(context, oldState)
        }
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, _oldState: Any?): Any? {
        // Yields 0 for none, the element itself for one, or the count for two or more.
        val oldState = _oldState ?: context.fold(0, a)!!
        if (oldState === 0) return NO_THREAD_ELEMENTS
        // Two or more: each previous value goes in the next array slot.
        if (oldState is Int) return context.fold(s_2(context, oldState), d)
        @Suppress("UNCHECKED_CAST")
        return (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }

    // Counts the thread context elements; yields the element itself when there is only one.
    object a : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(countAcc: Any?, element: CoroutineContext.Element): Any? {
            return when {
                // An element accumulator counts as 1; three elements fold 0 → element → 2 → 3.
                element is ThreadContextElement<*> -> (countAcc as? Int ?: 1).let { if (it == 0) element else it + 1 }
                else -> countAcc
            }
        }
    }

    // Finds the first thread context element.
    object b : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(firstAcc: Any?, element: CoroutineContext.Element): Any? {
            // Other elements leave the accumulator unchanged, so the first match is kept and later
            // ones are ignored.
            return firstAcc ?: element as? ThreadContextElement<*>
        }
    }

    // Restores each element's saved value.
    object c : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(state: Any?, element: CoroutineContext.Element): s_2 {
            val threadState = state as s_2
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                (element as ThreadContextElement<Any?>).restoreThreadContext(threadState.c, threadState.a[threadState.b++])
            }
            return threadState
        }
    }

    // Updates each element and saves its previous value.
    object d : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(state: Any?, element: CoroutineContext.Element): s_2 {
            val threadState = state as s_2
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val value = (element as ThreadContextElement<Any?>).updateThreadContext(threadState.c)
                // Each write takes the next index, so for a count of n, indices 0 to n-1 are
                // filled.
                threadState.a[threadState.b++] = value
            }
            return threadState
        }
    }
}
