/*
 * Describes an int range walked from first toward last by step; IntProgressionIterator does the
 * walking.
 */
package app.range;

import kotlin.collections.IntIterator;

/**
 * The ints from first to last, step apart. last must be first plus a multiple of step.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // A positive step is empty when first > last, and a negative step when first < last. For
        // example, (1, 0, 1) and (0, 1, -1) are both empty.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
