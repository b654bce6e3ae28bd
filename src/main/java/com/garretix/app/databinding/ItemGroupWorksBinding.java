/*
 * Binds the item_group_works layout: a LinearLayout root that also serves as llItem, plus a card
 * view, three image views and four text views. inflate creates the tree and passes it to bind,
 * which looks up the eight children by ID one by one, stops at the first null and throws naming
 * that ID. When all eight are found, the binding holds final references to every view, and getRoot
 * returns the LinearLayout.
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
import androidx.cardview.widget.CardView;

import com.garretix.app.R;

import app.util.ToastHelper;

/**
 * 分组作品项布局Binding。
 */
public final class ItemGroupWorksBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CardView cardView;

  @NonNull public final ImageView ivAvatar;

  @NonNull public final ImageView ivImage;

  @NonNull public final ImageView ivPlay;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull public final LinearLayout llItem;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvLike;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTitle;

  private ItemGroupWorksBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llItem, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_works, parent, false);
    // attachToParent true with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the view that was
      // missing.
      id = R.id.cardView;
      CardView cardView = (CardView) ToastHelper.findView(R.id.cardView, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ToastHelper.findView(R.id.iv_avatar, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ToastHelper.findView(R.id.iv_image, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ToastHelper.findView(R.id.iv_play, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      // The root itself is taken as the item layout, so this step cannot break the block; it
      // throws ClassCastException instead if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ToastHelper.findView(R.id.tv_content, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ToastHelper.findView(R.id.tv_like, rootView);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findView(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHelper.findView(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; rootView and llItem end up as the same
      // LinearLayout.
      return new ItemGroupWorksBinding((LinearLayout) rootView, cardView, ivAvatar, ivImage, ivPlay,
          llItem, tvContent, tvLike, tvName, tvTitle);
    }
    // For example, if tv_like is absent, the lookups for cardView through tv_content succeed, id
    // is left as R.id.tv_like, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
