package app.util.sequences;

/**
 * A sequence that can fold a further drop into itself instead of being wrapped.
 */
public interface DroppableSequence extends ItemSequence {
  ItemSequence drop(int count);
}
