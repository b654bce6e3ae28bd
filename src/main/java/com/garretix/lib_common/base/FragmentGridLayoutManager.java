/*
 * GridLayoutManager whose vertical scrolling is switched on or off by the owning fragment's
 * canScrollVertically, asked on each call; its context is taken from the fragment at construction.
 */
package com.garretix.lib_common.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FragmentGridLayoutManager extends GridLayoutManager {
    public final BaseRecyclerFragment fragment;

    public FragmentGridLayoutManager(BaseRecyclerFragment fragment, int spanCount) {
        super(fragment.getContext(), spanCount);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.fragment.canScrollVertically();
    }
}
