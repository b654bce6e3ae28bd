/*
 * Holds typed references to the item_comment layout: its RelativeLayout root, also exposed as
 * rlRoot, and ten required children. Among the children are a nested RecyclerView and an
 * ExpandTextView. inflate builds the tree and bind resolves the children by id in declaration
 * order. The first absent id is the one named in the NullPointerException that bind throws.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.common.widget.ExpandTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemCommentBinding implements ViewBinding {

    /**
     * Returned by getRoot and identical to rlRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Not a child: bind stores the root itself here, so rlRoot and getRoot() refer to one object.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RecyclerView rvSubComment;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAuthorLabel;

    /**
     * Typed as ExpandTextView, so the view under tvContent's id must be that class for bind's cast
     * to succeed.
     */
    @NonNull
    public final ExpandTextView tvContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewDivider;

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are dropped and the caller must
        // set layout params when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root's layout attributes resolve for that parent
        // without attaching it. Attaching happens only on request, via addView, so a null parent
        // is fine unless attachToParent is true.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvSubComment,
            @NonNull TextView tvAddress, @NonNull TextView tvAuthorLabel,
            @NonNull ExpandTextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName,
            @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rlRoot = rlRoot;
        this.rvSubComment = rvSubComment;
        this.tvAddress = tvAddress;
        this.tvAuthorLabel = tvAuthorLabel;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

    /**
     * Every child is found under rootView and cast to its field type. A wrong class under a known
     * id throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root cast sits after the ivAvatar check, so a missing ivAvatar is reported even
            // when the root is not a RelativeLayout.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rvSubComment;
            RecyclerView rvSubComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSubComment == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAuthorLabel;
            TextView tvAuthorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorLabel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            ExpandTextView tvContent = (ExpandTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            id = R.id.tvReply;
            TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout a second time here; both casts refer to the same
            // object.
            return new ItemCommentBinding((RelativeLayout) rootView, ivAvatar, rlRoot, rvSubComment,
                    tvAddress, tvAuthorLabel, tvContent, tvLike, tvName, tvReply, tvTime,
                    viewDivider);
        }
        // Example: with ivAvatar present but rvSubComment absent, id is R.id.rvSubComment when the
        // block is left. getResourceName turns it into the package:type/entry name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
