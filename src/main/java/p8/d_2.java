/*
 * Declares iterator(), the one method every sequence type here implements.
 */
package p8;

import java.util.Iterator;

/**
 * A sequence: values given one by one by its iterator.
 */
public interface d_2<T> {
    Iterator<T> iterator();
}
