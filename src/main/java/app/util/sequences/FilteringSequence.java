package app.util.sequences;

import functions.UnaryFunction;

import java.util.Iterator;

/**
 * Filtering is lazy. It happens in FilteringIterator only once iteration starts.
 */
public final class FilteringSequence implements ItemSequence {
  public final ItemSequence sequence;
  public final boolean sendWhen;
  public final UnaryFunction predicate;

  public FilteringSequence(final ItemSequence sequence, final boolean sendWhen, final UnaryFunction predicate) {
    this.sequence = sequence;
    this.sendWhen = sendWhen;
    this.predicate = predicate;
  }

  @Override
  public final Iterator iterator() {
    return new FilteringIterator(this);
  }
}
