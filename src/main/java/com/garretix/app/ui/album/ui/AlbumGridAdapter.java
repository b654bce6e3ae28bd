/*
 * Binds each MediaRecord to a grid cell of item_pictures and records the ImageView shown at each
 * adapter position. The album fragments use it as their list adapter, and the pictures tab passes
 * imageViewsByPosition on to the image preview. A cell has three states: when the record's
 * selected flag is set, it shows dateAdded as mm:ss and a select icon that follows checked;
 * otherwise a checked record shows its pick number from mediaType, and an unchecked one shows an
 * unselected select icon.
 */
package com.garretix.app.ui.album.ui;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.album.model.MediaRecord;
import time.TimeUtils;

import com.bumptech.glide.c_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.R;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class AlbumGridAdapter
        extends BaseRecyclerAdapter<MediaRecord, AlbumGridAdapter.GridViewHolder> {
    /**
     * Raw SparseArray from adapter position to the ImageView last bound there; a rebind overwrites
     * the entry, and this class never removes entries.
     */
    public final SparseArray imageViewsByPosition = new SparseArray<>();

    public AlbumGridAdapter() {
        super(R.layout.item_pictures);
    }

    @Override
    public final void convert(GridViewHolder viewHolder, MediaRecord item) {

        int position = viewHolder.getAdapterPosition();
        // 保存对应位置的ImageView
        imageViewsByPosition.put(position, viewHolder.imageView);

        c_2.S(viewHolder.imageView, item.uri);

        // Each branch sets the order view, duration view and select view, because a recycled
        // holder keeps whatever the previous record left in them.
        if (item.selected) {
            viewHolder.durationView.setText(TimeUtils.format(item.dateAdded, "mm:ss"));
            viewHolder.durationView.setVisibility(View.VISIBLE);
            viewHolder.orderView.setVisibility(View.GONE);
            viewHolder.selectView.setSelected(item.checked);
            viewHolder.selectView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.durationView.setVisibility(View.GONE);
            viewHolder.selectView.setSelected(false);
            if (item.checked) {
                viewHolder.orderView.setText(String.valueOf(item.mediaType));
                viewHolder.orderView.setVisibility(View.VISIBLE);
                viewHolder.selectView.setVisibility(View.GONE);
            } else {
                viewHolder.orderView.setVisibility(View.GONE);
                viewHolder.selectView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class GridViewHolder extends BaseViewHolder {

        public final TextView orderView;
        public final TextView durationView;
        public final ImageView imageView;
        public final ImageView selectView;

        public GridViewHolder(View itemView) {
            super(itemView);
            itemView.getContext();
            imageView = itemView.findViewById(R.id.iv_image);
            selectView = itemView.findViewById(R.id.iv_select);
            orderView = itemView.findViewById(R.id.tv_order);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }
}
