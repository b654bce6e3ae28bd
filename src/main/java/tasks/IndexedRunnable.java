package tasks;

import com.garretix.app.ui.page.DiscoverFragment;

import java.util.List;

/**
 * A posted step of a page, chosen by index; target is the page and value what the step applies.
 * 7: the discover list's quick refresh, refilled with the rearranged items it kept.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object value;

    public IndexedRunnable(int index, Object target, Object value) {
        this.index = index;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        if (index == 7) {
            ((DiscoverFragment) target).requestListFinish(true, (List) value);
        }
    }
}
