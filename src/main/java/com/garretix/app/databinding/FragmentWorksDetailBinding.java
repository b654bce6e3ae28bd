/*
 * Holds typed references to the twenty-two required children of the fragment_works_detail layout
 * under a LinearLayout root; among them are an EditText, a ViewPager2 and a RecyclerView. Both
 * inflate overloads create the tree and pass its root to bind, which looks each child up by id in
 * the order the fields are declared and then calls the private constructor. The first absent id
 * ends the lookups and is reported by a NullPointerException, so no instance is built with a
 * missing view. No public field holds the root itself; it is reached only through getRoot.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garretix.app.R;
import com.garretix.lib_common.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentWorksDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root it is given to LinearLayout, so the layout's root
     * must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout appbar;

    /**
     * Typed as EditText, so the view under this id must be an EditText or a subclass, or the cast
     * in bind fails.
     */
    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout flImages;

    @NonNull
    public final ViewPager2 imagePage;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoComment;

    @NonNull
    public final LinearLayout llCommentPut;

    @NonNull
    public final ImageView rightIV;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvCommentLabel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFollowed;

    @NonNull
    public final TextView tvImageIndex;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View, so bind does no cast for it and any view class under this id is
     * accepted.
     */
    @NonNull
    public final View vCommentEditClick;

    @NonNull
    public final View viewDivider;

    @NonNull
    public static FragmentWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root's own layout_* attributes are not
        // applied; the caller sizes it when placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root layout params from parent
        // without adding it. addView below attaches only on request, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_works_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way in; it stores the references as given and does no checks of
     * its own.
     */
    private FragmentWorksDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout appbar, @NonNull EditText etComment,
            @NonNull FrameLayout flImages, @NonNull ViewPager2 imagePage,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
            @NonNull ImageView ivNoComment, @NonNull LinearLayout llCommentPut,
            @NonNull ImageView rightIV, @NonNull RecyclerView rvComment,
            @NonNull TextView tvAddress, @NonNull TextView tvCollect,
            @NonNull TextView tvCommentLabel, @NonNull TextView tvContent,
            @NonNull TextView tvFollowed, @NonNull TextView tvImageIndex, @NonNull TextView tvLike,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View vCommentEditClick, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.etComment = etComment;
        this.flImages = flImages;
        this.imagePage = imagePage;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivNoComment = ivNoComment;
        this.llCommentPut = llCommentPut;
        this.rightIV = rightIV;
        this.rvComment = rvComment;
        this.tvAddress = tvAddress;
        this.tvCollect = tvCollect;
        this.tvCommentLabel = tvCommentLabel;
        this.tvContent = tvContent;
        this.tvFollowed = tvFollowed;
        this.tvImageIndex = tvImageIndex;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vCommentEditClick = vCommentEditClick;
        this.viewDivider = viewDivider;
    }

    /**
     * Finds each child by id under rootView and casts it to the field's type. A present view of
     * the wrong class throws ClassCastException, while an absent one breaks out to the
     * NullPointerException at the end.
     */
    @NonNull
    public static FragmentWorksDetailBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // id is updated ahead of every lookup, so the value it holds at a break is exactly the
            // id that was not found.
            id = R.id.appbar;
            LinearLayout appbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.etComment;
            EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.flImages;
            FrameLayout flImages = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flImages == null) {
                break missingId;
            }

            id = R.id.imagePage;
            // imagePage must be a ViewPager2 in the layout; a different view under this id fails
            // the cast before the null check runs.
            ViewPager2 imagePage = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (imagePage == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNoComment;
            ImageView ivNoComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoComment == null) {
                break missingId;
            }

            id = R.id.llCommentPut;
            LinearLayout llCommentPut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCommentPut == null) {
                break missingId;
            }

            id = R.id.rightIV;
            ImageView rightIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIV == null) {
                break missingId;
            }

            id = R.id.rvComment;
            RecyclerView rvComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCollect;
            TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tvCommentLabel;
            TextView tvCommentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLabel == null) {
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

            id = R.id.tvImageIndex;
            TextView tvImageIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvImageIndex == null) {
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

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vCommentEditClick;
            // No cast here: vCommentEditClick and viewDivider are stored as plain Views.
            View vCommentEditClick = ViewBindings.findChildViewById(rootView, id);
            if (vCommentEditClick == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The root cast happens last, so a
            // root of the wrong type is reported only after every child was found.
            return new FragmentWorksDetailBinding((LinearLayout) rootView, appbar, etComment,
                    flImages, imagePage, ivAvatar, ivBack, ivNoComment, llCommentPut, rightIV,
                    rvComment, tvAddress, tvCollect, tvCommentLabel, tvContent, tvFollowed,
                    tvImageIndex, tvLike, tvName, tvTime, tvTitle, vCommentEditClick, viewDivider);
        }
        // Example: if tvTitle and viewDivider are both absent, tvTitle is checked first. id is
        // then R.id.tvTitle, and getResourceName gives its package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
