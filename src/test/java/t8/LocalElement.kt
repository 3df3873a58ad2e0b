/*
 * update returns the ThreadLocal's previous value, which starts as "old <name>" on each thread,
 * and restore puts that value back.
 */
package t8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Sets its own thread local to its name; logs its name on restore. */
class LocalElement(private val name: String, private val log: MutableList<String>) : ThreadContextElement<String> {
    val local: ThreadLocal<String> = ThreadLocal.withInitial { "old $name" }
    /**
     * A new key per instance lets several elements sit side by side in one context. With a shared
     * key, plus would replace one element with the next.
     */
    override val key: CoroutineContext.Key<*> = object : CoroutineContext.Key<LocalElement> {}

    override fun updateThreadContext(context: CoroutineContext): String = local.get().also { local.set(name) }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        log.add(name)
        local.set(oldState)
    }
}
