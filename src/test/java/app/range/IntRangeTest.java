/*
 * Checks app.range.IntRange as a closed range. Iteration runs from first to last inclusive,
 * toString prints first..last, and nextInt past the end or on an empty range throws
 * NoSuchElementException. Equality compares both bounds, a range does not equal an IntProgression
 * with the same bounds and step 1, and every empty range equals NONE.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

import org.junit.Test;

public class IntRangeTest {

    @Test
    public void iteratesFromFirstToLast() {
        List<Integer> values = new ArrayList<>();
        for (int i : new IntRange(2, 5)) {
            values.add(i);
        }
        assertEquals(Arrays.asList(2, 3, 4, 5), values);
        assertEquals("2..5", new IntRange(2, 5).toString());
    }

    @Test
    public void iteratorThrowsPastTheEndAndWhenEmpty() {
        IntIterator one = new IntRange(3, 3).iterator();
        assertEquals(3, one.nextInt());
        assertFalse(one.hasNext());
        assertThrows(one);
        IntIterator none = new IntRange(5, 2).iterator();
        assertFalse(none.hasNext());
        assertThrows(none);
    }

    /**
     * Passes only when nextInt throws NoSuchElementException. A normal return fails the test, and
     * any other exception escapes to JUnit.
     */
    private static void assertThrows(IntIterator it) {
        try {
            it.nextInt();
        } catch (NoSuchElementException expected) {
            return;
        }
        throw new AssertionError("nextInt past the end");
    }

    @Test
    public void equalsAndHashCompareBoundsButAllEmptyRangesAreEqual() {
        assertEquals(new IntRange(2, 5), new IntRange(2, 5));
        // The hash of a non-empty range is 31*first+last, so 2..5 gives 2*31+5 = 67.
        assertEquals(2 * 31 + 5, new IntRange(2, 5).hashCode());
        assertNotEquals(new IntRange(2, 5), new IntRange(2, 6));
        assertNotEquals(new IntRange(2, 5), new IntRange(3, 5));
        assertNotEquals(new IntRange(2, 5), new IntProgression(2, 5, 1));
        // 5..2 has first above last, so it is empty and matches NONE, hash included. 1..1 holds
        // one value and does not match.
        assertEquals(IntRange.NONE, new IntRange(5, 2));
        assertEquals(IntRange.NONE.hashCode(), new IntRange(5, 2).hashCode());
        assertNotEquals(IntRange.NONE, new IntRange(1, 1));
    }
}
