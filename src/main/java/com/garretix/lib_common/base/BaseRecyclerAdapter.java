package com.garretix.lib_common.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quickadapter.RecyclerAdapter;

/**
 * Adapter base for attach, detach and recycle callbacks. Any exception they throw is printed and
 * not rethrown.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends RecyclerAdapter {

    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void onHolderDetached(BaseViewHolder holder) {
    }

    public void onHolderRecycled(BaseViewHolder holder) {
    }

    @Override
    public final void onViewAttached(BaseViewHolder holder) {
        try {
            super.onViewAttached(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Attach goes through onViewAttached, so the same try/catch covers it.
        this.onViewAttached(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        try {
            // The subclass hook runs before the superclass handling. If the hook throws, the super
            // call is skipped.
            this.onHolderDetached(baseViewHolder);
            super.onViewDetachedFromWindow(baseViewHolder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        try {
            this.onHolderRecycled(baseViewHolder);
            super.onViewRecycled(baseViewHolder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
