/*
 * Adapts a sequence to Iterable. A once-only sequence still throws when a second loop asks for its
 * iterator.
 */
package p8;

import java.util.Iterator;

/**
 * Makes a sequence usable in for-each loops. Each loop asks the sequence for its iterator.
 */
public final class SequenceIterable implements Iterable<Object>, kotlin.jvm.internal.markers.KMappedMarker {

   public final d_2 sequence;

   public SequenceIterable(d_2 seq)
   {
        super();
        sequence = seq;
   }

   @Override
   public Iterator iterator() {
      return this.sequence.iterator();
   }
}
