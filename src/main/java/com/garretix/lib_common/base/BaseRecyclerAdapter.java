/*
 * Base BaseQuickAdapter with the load-more module. It wraps the attach, detach and recycle
 * callbacks in try/catch and prints any exception instead of letting it propagate. Before the
 * library's own detach and recycle handling, subclasses get the onHolderDetached and
 * onHolderRecycled hooks, which do nothing by default.
 */
package com.garretix.lib_common.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> implements LoadMoreModule {

    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void onHolderDetached(BaseViewHolder holder) {
    }

    public void onHolderRecycled(BaseViewHolder holder) {
    }

    @Override
    public final void onViewAttachedToWindow(K holder) {
        try {
            super.onViewAttachedToWindow(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(K viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        try {
            // The hook runs first. If it throws, the library's super call for that holder is
            // skipped.
            this.onHolderDetached(baseViewHolder);
            super.onViewDetachedFromWindow(viewHolder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onViewRecycled(K viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        try {
            // Same order as on detach: a throwing hook skips the library's own recycle handling
            // for this holder.
            this.onHolderRecycled(baseViewHolder);
            super.onViewRecycled(viewHolder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
