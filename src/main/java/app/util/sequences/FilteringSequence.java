/*
 * Holds a source sequence, a predicate and the sendWhen flag. Each iterator call hands all three
 * to Kotlin's own FilteringSequence, which keeps the elements whose predicate result equals
 * sendWhen.
 */
package app.util.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class FilteringSequence implements Sequence {
  public final Sequence sequence;
  public final boolean sendWhen;
  public final Function1 predicate;

  public FilteringSequence(final Sequence sequence, final boolean sendWhen, final Function1 predicate) {
    this.sequence = sequence;
    this.sendWhen = sendWhen;
    this.predicate = predicate;
  }

  @Override
  public final Iterator iterator() {
    return new kotlin.sequences.FilteringSequence(this.sequence, this.sendWhen, this.predicate).iterator();
  }
}
