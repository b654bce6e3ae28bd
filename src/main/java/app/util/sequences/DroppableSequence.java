/*
 * Sequence that can return a new sequence skipping its first count elements.
 */
package app.util.sequences;

import kotlin.sequences.Sequence;

public interface DroppableSequence extends Sequence {
  Sequence drop(int count);
}
