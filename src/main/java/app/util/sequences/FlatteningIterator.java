/*
 * Iterator with two modes picked by its constructor, and both modes reject remove. Mode 0 maps
 * each element of a TransformingSequence's source through its transformer. Mode 1 walks a view
 * tree depth first and returns each element before its children. An ArrayList serves as a stack of
 * parent iterators, which are resumed once a child iterator runs out.
 */
package app.util.sequences;

import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;

import kotlin.collections.AbstractIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator implements Iterator, KMappedMarker {

  public final int mode;
  /**
   * Holds the TransformingSequence in mode 0 and the stack of suspended parent iterators in mode
   * 1.
   */
  public final Object state;
  public Iterator current;

  public FlatteningIterator(final AbstractIterator iterator) {
    this.mode = 1;
    this.state = new ArrayList();
    this.current = iterator;
  }

  public FlatteningIterator(final TransformingSequence seq) {
    this.mode = 0;
    this.state = seq;
    this.current = ((kotlin.sequences.Sequence) seq.sequence).iterator();
  }

  @Override
  public final boolean hasNext() {
    switch (this.mode) {
      case 0:
        return this.current.hasNext();
      default:
        return this.current.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (this.mode) {
      case 0:
        return ((Function1) ((TransformingSequence) this.state).transformer).invoke(this.current.next());
      default:
        Object element = this.current.next();
        // The children are the element's child views when it is a ViewGroup. Null or an empty
        // iterator means a leaf.
        Iterator nextList = element instanceof ViewGroup ? ViewGroupKt.iterator((ViewGroup) element) : null;
        ArrayList stack = (ArrayList) this.state;
        // If the start iterator yields group G with children A and B, and A holds A1, the order is
        // G, A, A1, B.
        if (nextList != null && nextList.hasNext()) {
          // descend into the children, remembering where to resume
          stack.add(this.current);
          this.current = nextList;
        } else {
          // climb back up until a parent still has elements
          while (!this.current.hasNext() && !stack.isEmpty()) {
            this.current = (Iterator) CollectionsKt.last(stack);
            if (stack.isEmpty()) {
              throw new NoSuchElementException("List is empty.");
            }

            stack.remove(CollectionsKt.getLastIndex(stack));
          }
        }

        return element;
    }
  }

  @Override
  public final void remove() {
    switch (this.mode) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
