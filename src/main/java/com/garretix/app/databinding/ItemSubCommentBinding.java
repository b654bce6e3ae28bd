/*
 * Binds the item_sub_comment layout: inflate builds the tree and hands its root to bind. bind
 * looks up seven child views by id in a fixed order and stores them, with the RelativeLayout root,
 * in public final fields. tvContent is typed as ExpandTextView rather than a plain TextView, so
 * callers can reach its own methods directly. If any child is absent, bind throws with that
 * child's resource name.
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

import com.garretix.app.R;
import com.garretix.app.common.widget.ExpandTextView;

import app.util.ToastHelper;

public final class ItemSubCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAddress;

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

  /**
   * Private, so every instance comes from bind, which passes all eight views only after each
   * lookup has succeeded.
   */
  private ItemSubCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAddress, @NonNull ExpandTextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attaching happens afterwards. So attachToParent true
    // requires a non-null parent, while a null parent leaves the root unattached.
    View root = inflater.inflate(R.layout.item_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The labeled block turns each failed lookup into one jump to the throw below. Because lookups
    // run in this order, when both tv_like and tv_time are absent only tv_like is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // A view with id tv_content that is not an ExpandTextView makes this cast throw
      // ClassCastException instead of producing the missing-view error.
      ExpandTextView tvContent = (ExpandTextView) ToastHelper.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails only after all
      // seven children were found.
      return new ItemSubCommentBinding((RelativeLayout) rootView, ivAvatar, tvAddress, tvContent,
          tvLike, tvName, tvReply, tvTime);
    }
    // getResourceName turns the failed id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
