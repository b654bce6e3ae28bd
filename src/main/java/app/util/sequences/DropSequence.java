/*
 * Sequence that skips the first count elements of a source sequence, iterated lazily by
 * SequenceIterator in its skipping mode. Successive drops fold into a single count.
 */
package app.util.sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence, DroppableSequence {
  public final Sequence sequence;
  public final int count;

  public DropSequence(final Sequence sequence, final int count) {
    this.sequence = sequence;
    this.count = count;
    // A negative count is rejected; zero is allowed and skips nothing.
    if (count < 0) {
      final String message = "count must be non-negative, but was " + count + '.';
      throw new IllegalArgumentException(message.toString());
    }
  }

  @Override
  public final Sequence drop(final int count) {
    // e.g. drop(3) followed by drop(4) yields one DropSequence over the original source with count
    // 7.
    final int newCount = this.count + count;
    // a negative sum means the int overflowed, so wrap instead of merging
    return newCount < 0 ? new DropSequence(this, count) : new DropSequence(this.sequence, newCount);
  }

  @Override
  public final Iterator iterator() {
    return new SequenceIterator(this);
  }
}
