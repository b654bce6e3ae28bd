/*
 * Iterator serving two sequence operations, chosen by which constructor is used. With a
 * DropSequence, the first hasNext or next call discards the elements to skip, once. With a plain
 * iterator, remaining counts up from zero as the next index. Removal always throws.
 */
package app.util.sequences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

// mode 0 skips the first elements, mode 1 pairs each element with its index
public final class SequenceIterator implements Iterator, KMappedMarker {

  public final int mode;
  public final Iterator delegate;
  /**
   * Elements still to discard when skipping; the next element's index when indexing.
   */
  public int remaining;

  public SequenceIterator(final Iterator iterator) {
    this.mode = 1;
    this.delegate = iterator;
  }

  public SequenceIterator(final DropSequence drop) {
    this.mode = 0;
    this.delegate = drop.sequence.iterator();
    this.remaining = drop.count;
  }

  @Override
  public final boolean hasNext() {
    switch (this.mode) {
      case 0:
        {
          // Skipping stops early if the source runs out, e.g. dropping 5 from 3 elements leaves
          // remaining at 2 and hasNext false.
          while (this.remaining > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            --this.remaining;
          }

          return this.delegate.hasNext();
        }
      default:
        return this.delegate.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (this.mode) {
      case 0:
        while (this.remaining > 0 && this.delegate.hasNext()) {
          this.delegate.next();
          --this.remaining;
        }

        return this.delegate.next();
      default:
        int index = this.remaining;
        ++this.remaining;
        // A negative index means the counter wrapped past Integer.MAX_VALUE, and
        // throwIndexOverflow raises an exception for it.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        } else {
          Object it = this.delegate.next();
          return new IndexedValue(index, it);
        }
    }
  }

  @Override
  public final void remove() {
    switch (this.mode) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
