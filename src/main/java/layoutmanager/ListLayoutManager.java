package layoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garretix.lib_common.base.BaseRecyclerFragment;

/**
 * The vertical list of a BaseRecyclerFragment. Vertical scrolling follows the fragment's
 * canScrollVertically, checked on every call.
 */
public final class ListLayoutManager extends LinearLayoutManager {
    public final BaseRecyclerFragment fragment;

    public ListLayoutManager(BaseRecyclerFragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return fragment.canScrollVertically();
    }
}
