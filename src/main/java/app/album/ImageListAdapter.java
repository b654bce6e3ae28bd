/*
 * Fills a RecyclerView with full-image pages, loading each item, a Uri, through Glide into the
 * PhotoView of a PhotoViewHolder. ImageListPageCallback and SharedImageCallback find a bound page
 * with findViewWithTag, using the position tag set here. Each holder reads the zoomable flag when
 * it is created.
 */
package app.album;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.playback.DispatchingListener;
import com.garretix.app.R;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public final DispatchingListener listener;
    public final ArrayList items;
    /**
     * Each PhotoViewHolder constructor reads this once, so changing it affects only holders
     * created afterwards.
     */
    public boolean zoomable = true;

    public ImageListAdapter(ArrayList list, DispatchingListener imageListCallback) {
        this.items = list;
        this.listener = imageListCallback;
    }

    @Override
    public final int getItemCount() {
        ArrayList list = this.items;
        // A null list counts as empty instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        // The boxed position is the tag that the page callbacks search for. For example, page 3 is
        // tagged Integer 3, and findViewWithTag(3) matches it by equals.
        holder.itemView.setTag(Integer.valueOf(position));
        Uri uri = (Uri) this.items.get(position);
        int windowWidth = android.support.v4.media.session.g_2.A();
        int windowHeight = android.support.v4.media.session.g_2.z();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(com.bumptech.glide.c_2.b);
        // override sets the request size to the two g_2 values instead of the target view's size,
        // and the cross-fade animates the drawable in once it loads.
        requestManager.asDrawable()
                .load(uri).transition(DrawableTransitionOptions.withCrossFade()).override(windowWidth, windowHeight)
                .into(holder.photoView);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((PhotoViewHolder) viewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_image, viewGroup, false);
        return new PhotoViewHolder(this, view);
    }
}
