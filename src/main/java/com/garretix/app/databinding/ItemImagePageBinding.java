/*
 * Binds the item_image_page layout: a FrameLayout root, also exposed as container, that holds a
 * PhotoView under the iv_image ID. bind requires only that one child and builds the binding from
 * it and the root.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.garretix.app.R;

import app.util.ToastHelper;

/**
 * 图片页项布局Binding。
 */
public final class ItemImagePageBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout container;

  @NonNull public final PhotoView ivImage;

  private ItemImagePageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_page, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Container is the root view itself, not a looked-up child, so it can fail only with
      // ClassCastException and never by breaking the block.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_image;
      // The view found under iv_image must be a PhotoView for this cast to succeed.
      PhotoView ivImage = (PhotoView) ToastHelper.findView(R.id.iv_image, rootView);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemImagePageBinding((FrameLayout) rootView, container, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
