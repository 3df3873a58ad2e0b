/*
 * Closed int range first..last with step one, whose emptiness, equality and hash treat every range
 * with first greater than last as the same empty value.
 */
package app.range;

public final class IntRange extends IntProgression {
    public static final IntRange UNSET = null;
    /**
     * Canonical empty range, since 1 > 0.
     */
    public static final IntRange NONE = new IntRange(1, 0);

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                if (this.first != ((IntRange) obj).first || this.last != ((IntRange) obj).last) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to agree with equals; 2..5 hashes to 2 * 31 + 5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
