/*
 * Drives ThreadContext.updateThreadContext and restoreThreadContext over contexts that hold zero,
 * one or three LocalElements beside a CoroutineName. It checks each element's ThreadLocal while
 * installed and after restore, and the log of restores. The state that update returns takes three
 * forms: the lone element's own old value, NO_THREAD_ELEMENTS when no element is present, or an
 * s_2 for several. Restore is handed that same state back.
 */
package t8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

import org.junit.Test;

public class ThreadContextTest {
    private final List<String> log = new ArrayList<>();
    private final CoroutineName name = new CoroutineName("n");

    @Test
    public void updatesAndRestoresOneElement() {
        LocalElement a = new LocalElement("a", log);
        CoroutineContext context = name.plus(a);
        Object state = ThreadContext.updateThreadContext(context, null);
        assertEquals("old a", state);
        assertEquals("a", a.getLocal().get());
        ThreadContext.restoreThreadContext(context, state);
        assertEquals("old a", a.getLocal().get());
    }

    @Test
    public void contextWithoutElementsGivesZeroAndRestoresNothing() {
        assertSame(ThreadContext.NO_THREAD_ELEMENTS, ThreadContext.updateThreadContext(name, null));
        ThreadContext.restoreThreadContext(name, ThreadContext.NO_THREAD_ELEMENTS);
    }

    @Test
    public void severalElementsAreRestoredInCaptureOrder() {
        LocalElement a = new LocalElement("a", log);
        LocalElement b = new LocalElement("b", log);
        LocalElement c = new LocalElement("c", log);
        // The CoroutineName among them is not a thread-context element and is skipped. The restore
        // log reads a, b, c, the order in which they were added.
        CoroutineContext context = a.plus(name).plus(b).plus(c);
        Object state = ThreadContext.updateThreadContext(context, null);
        assertTrue(state instanceof s_2);
        assertEquals(Arrays.asList("a", "b", "c"),
                Arrays.asList(a.getLocal().get(), b.getLocal().get(), c.getLocal().get()));
        ThreadContext.restoreThreadContext(context, state);
        assertEquals(Arrays.asList("a", "b", "c"), log);
        assertEquals(Arrays.asList("old a", "old b", "old c"),
                Arrays.asList(a.getLocal().get(), b.getLocal().get(), c.getLocal().get()));
    }
}
