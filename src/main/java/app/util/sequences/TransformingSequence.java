package app.util.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {
  public final Sequence sequence;
  public final Function1 transformer;

  public TransformingSequence(final Sequence sequence, final Function1 transformer) {
    this.sequence = sequence;
    this.transformer = transformer;
  }

  @Override
  public final Iterator iterator() {
    return new FlatteningIterator(this);
  }
}
