/*
 * Holds typed references to the item_album_video layout: its FrameLayout root, also exposed as
 * flItem, and four required children. inflate builds the tree, and bind resolves the children by
 * id, throwing a NullPointerException that names the first absent one.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAlbumVideoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final FrameLayout flItem;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vEnable;

    @NonNull
    public static ItemAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params only. addView attaches the root when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_album_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemAlbumVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
            @NonNull ImageView ivSelect, @NonNull ImageView ivVideo, @NonNull TextView tvTime,
            @NonNull View vEnable) {
        this.rootView = rootView;
        this.flItem = flItem;
        this.ivSelect = ivSelect;
        this.ivVideo = ivVideo;
        this.tvTime = tvTime;
        this.vEnable = vEnable;
    }

    @NonNull
    public static ItemAlbumVideoBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // flItem needs no id lookup because it is the root. The cast throws ClassCastException
            // if the layout root is not a FrameLayout, before any child is checked.
            FrameLayout flItem = (FrameLayout) rootView;

            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vEnable;
            // vEnable is kept as a plain View, so no cast is applied to whatever view carries this
            // id.
            View vEnable = ViewBindings.findChildViewById(rootView, id);
            if (vEnable == null) {
                break missingId;
            }

            return new ItemAlbumVideoBinding((FrameLayout) rootView, flItem, ivSelect, ivVideo,
                    tvTime, vEnable);
        }
        // id is never R.id.flItem here, since the root is not looked up. It is the first of
        // ivSelect, ivVideo, tvTime and vEnable that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
