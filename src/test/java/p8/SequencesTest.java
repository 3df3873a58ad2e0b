/*
 * Checks the p8 sequence types against source, a lambda that returns a fresh iterator over 1..4 on
 * every call, so each test can read it again. Sequences.toList collects one pass into a list. Each
 * test compares that list, or the exception thrown, with the expected values.
 */
package p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SequencesTest {
    private final d_2<Integer> source = () -> Arrays.asList(1, 2, 3, 4).iterator();

    @Test
    public void toListCollectsValuesInOrder() {
        assertEquals(Arrays.asList(1, 2, 3, 4), Sequences.toList(source));
    }

    @Test
    public void dropSkipsFirstValues() {
        assertEquals(Arrays.asList(3, 4), Sequences.toList(new DropSequence<>(source, 2)));
        // Dropping more values than there are gives an empty list, not an error.
        assertEquals(Collections.emptyList(), Sequences.toList(new DropSequence<>(source, 9)));
    }

    @Test
    public void dropOfDropMergesOverSameSourceUnlessCountOverflows() {
        // a(2) on a drop of 1 yields a drop of 3 over source itself rather than one drop nested in
        // another, so only 4 is left.
        DropSequence<Integer> merged = (DropSequence<Integer>) new DropSequence<>(source, 1).a(2);
        assertSame(source, merged.sequence);
        assertEquals(Collections.singletonList(4), Sequences.toList(merged));
        DropSequence<Integer> big = new DropSequence<>(source, Integer.MAX_VALUE);
        // Integer.MAX_VALUE + 1 would overflow int, so a(1) keeps big as the inner sequence
        // instead of merging the counts.
        assertSame(big, ((DropSequence<Integer>) big.a(1)).sequence);
    }

    @Test
    public void dropRefusesNegativeCount() {
        try {
            new DropSequence<>(source, -1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("count must be non-negative, but was -1.", e.getMessage());
        }
    }

    @Test
    public void mapTransformsEachValue() {
        assertEquals(Arrays.asList(10, 20, 30, 40), Sequences.toList(new TransformingSequence<>(source, x -> x * 10)));
    }

    @Test
    public void asSequenceCanBeIteratedOnlyOnce() {
        d_2<Integer> once = IteratorSequences.asSequence(Arrays.asList(1, 2).iterator());
        assertEquals(Arrays.asList(1, 2), Sequences.toList(once));
        try {
            once.iterator();
            fail();
        } catch (IllegalStateException expected) {
            // consumed
        }
    }

    @Test
    public void iterableViewAsksSequenceForIteratorOnEachLoop() {
        List<Object> values = new ArrayList<>();
        SequenceIterable view = new SequenceIterable(source);
        for (int i = 0; i < 2; i++) {
            for (Object o : view) {
                values.add(o);
            }
        }
        // Each for loop asks the view for a new iterator, and source makes a new one every time,
        // so both loops see 1..4.
        assertEquals(Arrays.asList(1, 2, 3, 4, 1, 2, 3, 4), values);
    }
}
