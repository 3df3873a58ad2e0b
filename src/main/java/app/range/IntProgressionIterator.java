/*
 * Iterates an arithmetic progression of ints from first toward last by step, and yields last
 * itself as the final element. The constructor decides once, from the sign of step, whether there
 * are any elements. nextInt then advances next until it equals last, where it clears hasNext
 * instead of stepping further.
 */
package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public boolean hasNext;
    public final int last;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        // A positive step needs first <= last and any other step needs first >= last; for example
        // (1, 0, 1) is empty while (3, 1, -1) yields 3, 2, 1.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.hasNext = hasElements;
        // An empty iterator parks next on last, so the first nextInt call lands in the throw
        // branch.
        this.next = !hasElements ? this.last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        // Reaching last ends the sequence: the first time, it returns last and clears hasNext, and
        // any later call throws NoSuchElementException.
        if (i == this.last) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return i;
    }
}
