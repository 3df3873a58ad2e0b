package p8;

/**
 * A sequence that can drop its first values without wrapping itself again.
 */
public interface DropTakeSequence<T> {
    /** The sequence without its first n values. */
    d_2<T> a(int n);
}
