package app.util.sequences;

import androidx.core.view.g0_2;

import collections.BaseIterator;
import collections.CollectionHelpers;
import collections.ListHelpers;
import kotlin.jvm.functions.Function1;
import markers.ReadOnlyMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Mode 0 maps each element through the sequence's transformer. Mode 1 walks a tree depth-first,
 * keeping parent iterators on a stack.
 */
public final class FlatteningIterator implements Iterator, ReadOnlyMarker {

  public final int mode;
  public final Object state;
  public Iterator current;

  public FlatteningIterator(final BaseIterator iterator) {
    this.mode = 1;
    // Holds the parent iterators to resume once a subtree ends.
    this.state = new ArrayList();
    this.current = iterator;
  }

  public FlatteningIterator(final TransformingSequence seq) {
    this.mode = 0;
    this.state = seq;
    this.current = ((ItemSequence) seq.sequence).iterator();
  }

  @Override
  public final boolean hasNext() {
    switch (this.mode) {
      case 0:
        // In mode 1, next() leaves current with elements remaining unless the whole tree is done,
        // so checking current is enough.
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
        // The children come from applying this function to the element. Null or an empty iterator
        // means a leaf.
        Iterator nextList = (Iterator) g0_2.f.invoke(element);
        ArrayList stack = (ArrayList) this.state;
        if (nextList != null && nextList.hasNext()) {
          // descend into the children, remembering where to resume
          stack.add(this.current);
          this.current = nextList;
        } else {
          // climb back up until a parent still has elements
          while (!this.current.hasNext() && !stack.isEmpty()) {
            this.current = (Iterator) ListHelpers.last(stack);
            if (stack.isEmpty()) {
              throw new NoSuchElementException("List is empty.");
            }

            stack.remove(CollectionHelpers.lastIndex(stack));
          }
        }

        // The element is returned before its children, so the walk is pre-order.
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
