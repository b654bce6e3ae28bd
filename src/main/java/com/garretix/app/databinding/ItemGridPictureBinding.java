/*
 * Binds the item_grid_picture layout: a FrameLayout root containing a delete image view and a
 * picture image view. bind checks iv_delete first and spv_picture second, and builds the binding
 * only when both are present. A missing view raises a NullPointerException carrying that ID's
 * resource name.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

/**
 * 宫格图片项布局Binding。
 */
public final class ItemGridPictureBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView ivDelete;

  @NonNull public final ImageView spvPicture;

  private ItemGridPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView spvPicture) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.spvPicture = spvPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_picture, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      // When this lookup returns null, spv_picture is never looked up, and the error names
      // iv_delete even if both are absent.
      ImageView ivDelete = (ImageView) ToastHelper.findView(R.id.iv_delete, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.spv_picture;
      ImageView spvPicture = (ImageView) ToastHelper.findView(R.id.spv_picture, rootView);
      if (spvPicture == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups pass.
      return new ItemGridPictureBinding((FrameLayout) rootView, ivDelete, spvPicture);
    }
    // getResourceName turns the stored integer ID into its readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
