/*
 * A FrameLayout that shows up to nine pictures in a grid of fixed image views. initImageViews must
 * run first to inflate the nine cells and compute the cell size. setData then sizes the visible
 * views, positions them by translation and starts a Glide load for each URL. A single picture uses
 * its own size and four pictures form a 2 by 2 block. Other counts use three columns, and the
 * layout's own height is set from the row count.
 */
package com.garretix.app.common.widget;

import app.gallery.GridClickListener;
import app.gallery.OnPictureClickListener;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.c_2;

import com.garretix.app.R;

import java.util.ArrayList;

public class GridPicturesLayout extends FrameLayout {
    public final Context context;
    public int cellSize;
    public int imageSize;
    public int imageSpacing;
    /**
     * A single LayoutParams instance shared by every visible image view. setData overwrites its
     * width and height, so all images in one call get the same size.
     */
    public final FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(-2, -2);

    /**
     * Image views keyed 0 to 8 by grid position, filled by initImageViews.
     */
    public final SparseArray imageViews = new SparseArray<>();

    public OnPictureClickListener pictureClickListener;
    public ArrayList pictureUrls = new ArrayList();

    public GridPicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * cellSize fits three cells and two gaps into availableWidth. For example, 330 with spacing 15
     * gives (330 - 30) / 3 = 100. Each call inflates and adds another nine item views.
     */
    public final void initImageViews(int availableWidth, int imageSpacing, int imageSize) {
        this.imageSize = imageSize;
        this.imageSpacing = imageSpacing;
        this.cellSize = ((availableWidth - imageSpacing * 2) / 3);
        LayoutInflater from = LayoutInflater.from(context);
        for (int i = 0; i < 9; i++) {
            View inflate = from.inflate(R.layout.item_grid_picture, null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.picture_view);
            imageView.setVisibility(View.GONE);
            // Each listener receives this layout, the image view and its index i.
            imageView.setOnClickListener(new GridClickListener(this, imageView, i));
            this.addView(inflate);
            imageViews.put(i, imageView);
        }
    }

    /**
     * One picture uses 1 column, exactly four use 2, and any other count, including 0, uses 3.
     */
    public int getColumn() {
        int pictureCount = this.getCount();
        return pictureCount != 1 ? (pictureCount != 4 ? 3 : 2) : 1;
    }

    public int getCount() {
        return this.pictureUrls.size();
    }

    /**
     * Rows are 0 for none, 1 for one to three, 2 for four to six and 3 above six. Only nine views
     * exist, so URLs past the ninth are never shown.
     */
    public int getRow() {
        int pictureCount = this.getCount();
        if (pictureCount <= 6) {
            return pictureCount > 3 ? 2 : pictureCount > 0 ? 1 : 0;
        } else {
            return 3;
        }
    }

    /**
     * The given list itself becomes pictureUrls. An empty list hides the whole layout.
     */
    public void setData(ArrayList<String> arrayList) {
        this.pictureUrls = arrayList;
        int count = this.getCount();
        if (count > 0) {
            this.setVisibility(View.VISIBLE);
            int column = getColumn();
            int row = this.getRow();
            int i = 1;
            if (count == 1) {
                i = 0;
            }
            // A single picture uses imageSize, and two or more use cellSize.
            int size = i != 0 ? this.cellSize : this.imageSize;
            this.imageLayoutParams.width = size;
            this.imageLayoutParams.height = size;
            byte b = 0;
            int i2 = 0;
            while (b < imageViews.size()) {
                ImageView imageView = (ImageView) imageViews.get(b);
                if (b < count) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setLayoutParams(this.imageLayoutParams);
                    // Each shown view loads its URL with a cross-fade, center crop and then
                    // rounded corners, with the request size overridden to 288 by 288 pixels.
                    RequestManager requestManager = Glide.with(c_2.b);
                    RequestBuilder glideRequest = requestManager.asDrawable()
                            .load((String) this.pictureUrls.get(b))
                            .transition(DrawableTransitionOptions.withCrossFade());
                    Transformation[] transformations = new Transformation[]
                            {
                                    new CenterCrop(),
                                    new RoundedCorners(android.support.v4.media.session.g_2
                                            .q(6))
                            };
                    glideRequest.apply(RequestOptions.bitmapTransform(new MultiTransformation(transformations)).override(288, 288))
                            .into(imageView);
                    // Index b goes to column b % column and row b / column, each step being size +
                    // imageSpacing. With four pictures, size 100 and spacing 10, index 3 lands at
                    // (110, 110).
                    i2 = b % column;
                    imageView.setTranslationX((float) ((this.imageSpacing + size) * i2));
                    imageView.setTranslationY((float) ((this.imageSpacing + size) * (b / column)));
                } else {
                    imageView.setVisibility(View.GONE);
                }
                b = (byte) (b + 1);
            }
            // The height covers the cells plus the gaps between rows: four pictures with size 100
            // and spacing 10 give 2 * 100 + 10 = 210. The width is left unchanged.
            this.getLayoutParams().height = (row - 1) * this.imageSpacing + size * row;
            return;
        }
        this.setVisibility(View.GONE);
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.pictureClickListener = onPictureClickListener;
    }
}
