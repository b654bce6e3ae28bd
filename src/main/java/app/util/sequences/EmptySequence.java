package app.util.sequences;

import collections.EmptyElementIterator;

import java.util.Iterator;

public final class EmptySequence implements ItemSequence, DroppableSequence {
  public static final EmptySequence INSTANCE = new EmptySequence();

  /**
   * Dropping any count from an empty sequence is still empty, so the shared instance is returned.
   */
  @Override
  public final ItemSequence drop(final int n) {
    return INSTANCE;
  }

  @Override
  public final Iterator iterator() {
    return EmptyElementIterator.INSTANCE;
  }
}
