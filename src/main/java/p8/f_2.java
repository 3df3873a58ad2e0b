package p8;

/**
 * Base of the sequence helpers.
 */
public class f_2 {
}
