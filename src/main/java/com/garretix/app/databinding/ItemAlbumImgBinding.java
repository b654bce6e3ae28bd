/*
 * Holds typed references to the five required children of the item_album_img layout, whose root is
 * a SquareFrameLayout. inflate creates the tree and bind looks the children up by id. bind builds
 * the binding only when all five are found; otherwise it throws a NullPointerException that names
 * the first absent id.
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
import com.garretix.app.common.widget.SquareFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemAlbumImgBinding implements ViewBinding {

    /**
     * Root returned by getRoot. bind casts to SquareFrameLayout, so the layout's root must be that
     * class.
     */
    @NonNull
    private final SquareFrameLayout rootView;

    @NonNull
    public final FrameLayout flSelect;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView spvPicture;

    @NonNull
    public final TextView tvSelectNo;

    @NonNull
    public final TextView tvVideoTime;

    @NonNull
    public static ItemAlbumImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, yet attaching waits for addView.
        // addView is only called for attachToParent true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_album_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    private ItemAlbumImgBinding(@NonNull SquareFrameLayout rootView,
            @NonNull FrameLayout flSelect, @NonNull ImageView ivSelect,
            @NonNull ImageView spvPicture, @NonNull TextView tvSelectNo,
            @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.flSelect = flSelect;
        this.ivSelect = ivSelect;
        this.spvPicture = spvPicture;
        this.tvSelectNo = tvSelectNo;
        this.tvVideoTime = tvVideoTime;
    }

    /**
     * Lookups run flSelect, ivSelect, spvPicture, tvSelectNo, tvVideoTime. spvPicture is only cast
     * to ImageView, so any ImageView subclass with that id passes.
     */
    @NonNull
    public static ItemAlbumImgBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.flSelect;
            FrameLayout flSelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSelect == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.spvPicture;
            ImageView spvPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (spvPicture == null) {
                break missingId;
            }

            id = R.id.tvSelectNo;
            TextView tvSelectNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNo == null) {
                break missingId;
            }

            id = R.id.tvVideoTime;
            TextView tvVideoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // The root cast comes after the child checks, so a missing child is reported before a
            // wrong root type would be.
            return new ItemAlbumImgBinding((SquareFrameLayout) rootView, flSelect, ivSelect,
                    spvPicture, tvSelectNo, tvVideoTime);
        }
        // Example: with ivSelect absent, the block is left at the second lookup and the message
        // carries ivSelect's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
