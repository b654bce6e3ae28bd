package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Copies of the list pages' items, taken before a refresh clears the adapter's own list.
 */
public final class ListUtils {
    public static final ListUtils INSTANCE = new ListUtils();

    private ListUtils() {
    }

    public <T> ArrayList<T> copyList(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public <T> ArrayList<T> copy(List<T> list) {
        return copyList(list);
    }

    /** A shuffled copy, so a refresh without a request still shows the items in a new order. */
    public <T> ArrayList<T> rearrange(List<T> list) {
        ArrayList<T> copy = copyList(list);
        Collections.shuffle(copy);
        return copy;
    }
}
