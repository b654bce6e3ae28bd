/*
 * Iterable view over a TransformingSequence. Each iterator call builds a fresh FlatteningIterator
 * in mapping mode, so the transformer runs as each element is read.
 */
package app.util.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, KMappedMarker {
  public final TransformingSequence sequence;

  public SequenceIterable(TransformingSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public final Iterator iterator() {
    TransformingSequence sequence = this.sequence;
    return new FlatteningIterator(sequence);
  }
}
