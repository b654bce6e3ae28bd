package app.util.sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Filtering is lazy. It happens in FilteringIterator only once iteration starts.
 */
public final class FilteringSequence implements ItemSequence {
  public final ItemSequence sequence;
  public final boolean sendWhen;
  public final Function1 predicate;

  public FilteringSequence(final ItemSequence sequence, final boolean sendWhen, final Function1 predicate) {
    this.sequence = sequence;
    this.sendWhen = sendWhen;
    this.predicate = predicate;
  }

  @Override
  public final Iterator iterator() {
    return new FilteringIterator(this);
  }
}
