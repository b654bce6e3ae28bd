/*
 * Shared sequence with no elements. Its iterator is Kotlin's EmptyIterator, and dropping any
 * number returns the same INSTANCE.
 */
package app.util.sequences;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DroppableSequence {
  public static final EmptySequence INSTANCE = new EmptySequence();

  @Override
  public final Sequence drop(final int n) {
    return INSTANCE;
  }

  @Override
  public final Iterator iterator() {
    return EmptyIterator.INSTANCE;
  }
}
