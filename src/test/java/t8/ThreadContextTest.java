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
        Object state = p_2.b(context, null);
        assertEquals("old a", state);
        assertEquals("a", a.getLocal().get());
        p_2.a(context, state);
        assertEquals("old a", a.getLocal().get());
    }

    @Test
    public void contextWithoutElementsGivesZeroAndRestoresNothing() {
        assertSame(p_2.a_5, p_2.b(name, null));
        p_2.a(name, p_2.a_5);
    }

    @Test
    public void severalElementsAreRestoredInCaptureOrder() {
        LocalElement a = new LocalElement("a", log);
        LocalElement b = new LocalElement("b", log);
        LocalElement c = new LocalElement("c", log);
        CoroutineContext context = a.plus(name).plus(b).plus(c);
        Object state = p_2.b(context, null);
        assertTrue(state instanceof s_2);
        assertEquals(Arrays.asList("a", "b", "c"),
                Arrays.asList(a.getLocal().get(), b.getLocal().get(), c.getLocal().get()));
        p_2.a(context, state);
        assertEquals(Arrays.asList("a", "b", "c"), log);
        assertEquals(Arrays.asList("old a", "old b", "old c"),
                Arrays.asList(a.getLocal().get(), b.getLocal().get(), c.getLocal().get()));
    }
}
