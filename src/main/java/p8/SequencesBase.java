package p8;

/**
 * Base of the sequence helpers.
 */
public class SequencesBase {
}
