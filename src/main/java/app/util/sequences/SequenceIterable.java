package app.util.sequences;

import iterators.TransformingSequenceIterator;
import markers.ReadOnlyMarker;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, ReadOnlyMarker {
  public final TransformingSequence sequence;

  public SequenceIterable(TransformingSequence sequence) {
    this.sequence = sequence;
  }

  /**
   * Each call creates a fresh iterator over the same sequence.
   */
  @Override
  public final Iterator iterator() {
    TransformingSequence sequence = this.sequence;
    return new TransformingSequenceIterator(sequence);
  }
}
