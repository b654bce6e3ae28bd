package task;

import androidx.fragment.app.Fragment;

/**
 * Carries the page a delayed task acts on once the page itself has closed.
 */
public final class FragmentTask {
    public final Fragment fragment;

    public FragmentTask(Fragment fragment) {
        this.fragment = fragment;
    }
}
