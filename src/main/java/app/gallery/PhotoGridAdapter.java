/*
 * Feeds a picture grid from a list of selected MediaFile items, optionally followed by one add
 * cell. getCount decides how many cells exist. getView binds either a picture cell, loaded through
 * Glide with fit-center and rounded corners and given a PhotoDeleteListener for its position, or
 * the add cell with its delete button hidden. The cell size comes from the static computeItemSize,
 * which reads the padding stored by the most recent constructor call, so an adapter must be
 * constructed before any PhotoViewHolder exists.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.album.model.MediaFile;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.garretix.app.ui.page.works.PublishGameListConsumer;

import java.util.ArrayList;

/**
 * 图片九宫格适配器。
 * <p>
 * showAddButton 为 true 时：0 张图时只显示添加项，<9 张时末尾显示添加项，≥9 张不显示；
 * 为 false 时只显示已选图片。
 * <p>
 * 图片项使用 Glide 加载缩略图（288x288，圆角），每个位置创建独立的 PhotoDeleteListener。
 */
public final class PhotoGridAdapter extends BaseAdapter {
    /**
     * Created lazily from the first parent's context in getView and reused for every later
     * inflation.
     */
    public LayoutInflater inflater;
    /**
     * Delete taps are routed through this. PhotoDeleteListener does nothing while it is null.
     */
    public PublishGameListConsumer host;
    /**
     * Raw list whose items getView casts to MediaFile. PhotoDeleteListener removes from it by
     * index.
     */
    public ArrayList photos = new ArrayList();
    // 已加载图片的视图，按位置保存
    public final SparseArray imageViews = new SparseArray();
    // 是否显示添加项
    public final boolean showAddButton;
    // 最多显示的图片数
    public final int maxCount;

    /**
     * @param padding 计算图片项尺寸时从屏幕宽度中扣除的像素
     */
    public PhotoGridAdapter(int padding) {
        // The only constructor turns the add cell on and caps photos at 9, so getCount's add-cell
        // branches always apply.
        showAddButton = true;
        maxCount = 9;
        // This writes a static field, so the padding from the last adapter constructed sizes the
        // cells of every grid.
        gridPadding = padding;
    }

    /**
     * 计算图片项尺寸（(屏幕宽度 - 间距) / 4，限制最大 140dp，再加 5dp）。
     */
    public static int computeItemSize() {
        int padding = gridPadding;
        // Integer division truncates. Example: if A() returns 1080 and the padding is 60, size is
        // (1080 - 60) / 4 = 255.
        int size = (android.support.v4.media.session.g_2.A() - padding) / 4;
        // The cap is q(140.0f), and q(5.0f) is then added, so the returned size can exceed the cap
        // by that amount.
        int limited = size > android.support.v4.media.session.g_2.q(140.0f) ? android.support.v4.media.session.g_2.q(140.0f) : size;
        return android.support.v4.media.session.g_2.q(5.0f) + limited;
    }

    // 由构造函数设置，供 computeItemSize 使用
    public static int gridPadding;

    // 已选图片数量
    public final int getPhotoCount() {
        // A null list counts as zero photos, which makes getCount return the single add cell.
        return photos != null ? photos.size() : 0;
    }

    @Override
    public final int getCount() {
        if (showAddButton) {
            if (getPhotoCount() == 0) return 1; // 无图：显示添加项
            // Example: 4 photos give 5 cells, and 9 or more photos give no add cell, so when the
            // add cell exists it is always the last position.
            if (getPhotoCount() < maxCount) return getPhotoCount() + 1; // <9 张：图片 + 添加项
            return getPhotoCount(); // ≥9 张：仅显示图片
        }
        return getPhotoCount(); // 不显示添加项：仅显示图片
    }

    /**
     * 获取 position 处的项。
     *
     * @param position 图片项索引
     * @return 对应的 MediaFile，无效时返回 null
     */
    @Override
    public final Object getItem(int position) {
        // Positions outside the list, such as the add cell's index, return null. getView never
        // calls this for those positions because it branches on the photo count first.
        if (photos != null && position >= 0 && photos.size() > position) {
            return photos.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder viewHolder;
        // A recycled view without a holder tag is not reused; a fresh cell is inflated instead.
        if (convertView == null || convertView.getTag() == null) {
            // 创建新视图、加载布局、创建 ViewHolder
            Context context = parent.getContext();
            if (inflater == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // Inflating with a null root discards the root layout params from the layout file. The
            // holder then sets the photo view's size explicitly.
            convertView = inflater.inflate(2131558531, null);
            viewHolder = new PhotoViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PhotoViewHolder) convertView.getTag();
        }

        // 绑定数据
        if (getPhotoCount() <= 0 || position >= getPhotoCount()) {
            // ---- 添加项：隐藏删除按钮 ----
            viewHolder.deleteButton.setVisibility(View.GONE);
            int roundPx = android.support.v4.media.session.g_2.q(6.0f);
            com.bumptech.glide.c_2.P(viewHolder.photoView, roundPx);
        } else {
            // ---- 已加载图片：显示删除按钮，加载缩略图 ----
            MediaFile mediaFile = (MediaFile) getItem(position);
            ImageView photoView = viewHolder.photoView;
            Uri imageUri = mediaFile.uri;
            int roundPx = android.support.v4.media.session.g_2.q(6.0f);
            com.bumptech.glide.RequestManager requestBuilder = com.bumptech.glide.Glide.with(com.bumptech.glide.c_2.b);
            com.bumptech.glide.RequestBuilder glideBuilder = requestBuilder.asDrawable()
                    .load(imageUri).transition(DrawableTransitionOptions.withCrossFade());
            FitCenter fitCenterTransform = new FitCenter();
            Transformation[] chainTransforms = {fitCenterTransform, new RoundedCorners(roundPx)};
            // override(288, 288) fixes the decoded size regardless of the cell size. FitCenter
            // runs before RoundedCorners, so the corners are cut on the already scaled image.
            glideBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation(chainTransforms)).override(288, 288)).into(photoView);

            ImageView deleteButton = viewHolder.deleteButton;
            deleteButton.setVisibility(View.VISIBLE);
            // A new listener on every bind captures the current position, so a recycled view never
            // keeps a previous cell's index.
            PhotoDeleteListener deleteListener = new PhotoDeleteListener(this, position);
            deleteButton.setOnClickListener(deleteListener);
            // Each rebind of a position replaces its entry. This adapter removes no entries.
            imageViews.put(position, viewHolder.photoView);
        }

        return convertView;
    }
}
