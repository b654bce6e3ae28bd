/*
 * Holds typed references to the views of the fragment_video_works_detail layout, so callers use
 * fields rather than repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id, wraps the included header view in its own
 * IncludeBinding, and hands the results to the private constructor. When a required view is
 * absent, bind throws a NullPointerException naming that id instead of returning a partly filled
 * object. The root LinearLayout is exposed twice, through getRoot and as the itemLayout field.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.garretix.app.R;
import com.garretix.lib_common.widget.CircleImageView;

import include.IncludeBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoWorksDetailBinding implements ViewBinding {

    /**
     * Root of the inflated tree and the value of getRoot; it is the very same object stored in
     * itemLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etComment;

    @NonNull
    public final AspectRatioFrameLayout flVideo;

    /**
     * A nested binding for the included header rather than a view; the header's child views are
     * reached through this object.
     */
    @NonNull
    public final IncludeBinding includeHead;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so anything set on
     * itemLayout is set on the root.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final StyledPlayerView playView;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFollowed;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static FragmentVideoWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against, so the
        // caller must supply layout params when adding the returned root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root receives layout params suited to it, but attaching is
        // left to the next step. attachToParent true with a null parent fails at parent.addView
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_video_works_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after every view looked up by id has been found non-null.
     */
    private FragmentVideoWorksDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView etComment, @NonNull AspectRatioFrameLayout flVideo,
            @NonNull IncludeBinding includeHead, @NonNull LinearLayout itemLayout,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivThumbnail,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llTitle,
            @NonNull ImageView playButton, @NonNull StyledPlayerView playView,
            @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvContent,
            @NonNull TextView tvFollowed, @NonNull TextView tvLike, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.flVideo = flVideo;
        this.includeHead = includeHead;
        this.itemLayout = itemLayout;
        this.ivAvatar = ivAvatar;
        this.ivThumbnail = ivThumbnail;
        this.llComment = llComment;
        this.llTitle = llTitle;
        this.playButton = playButton;
        this.playView = playView;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvFollowed = tvFollowed;
        this.tvLike = tvLike;
        this.tvName = tvName;
    }

    /**
     * Looks the required ids up in a fixed order and casts each hit to its declared type. A view
     * with the right id but a different class fails the cast with ClassCastException rather than
     * raising the missing-view error below.
     */
    @NonNull
    public static FragmentVideoWorksDetailBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id whose lookup
            // just returned null.
            id = R.id.etComment;
            TextView etComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.flVideo;
            AspectRatioFrameLayout flVideo = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flVideo == null) {
                break missingId;
            }

            id = R.id.includeHead;
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            // The included header is wrapped by passing its root view to IncludeBinding.bind; the
            // null check above covers only that root view.
            IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);

            // The root needs no lookup because it is itemLayout itself, so this step cannot break
            // out. It throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.playButton;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.playView;
            StyledPlayerView playView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.tvCollect;
            TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvFollowed;
            TextView tvFollowed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFollowed == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new FragmentVideoWorksDetailBinding((LinearLayout) rootView, etComment, flVideo,
                    binding_includeHead, itemLayout, ivAvatar, ivThumbnail, llComment, llTitle,
                    playButton, playView, tvCollect, tvComment, tvContent, tvFollowed, tvLike,
                    tvName);
        }
        // Reached only through a break. Example: with both flVideo and tvName absent, the flVideo
        // check runs first and breaks, so id is R.id.flVideo and getResourceName turns it into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
