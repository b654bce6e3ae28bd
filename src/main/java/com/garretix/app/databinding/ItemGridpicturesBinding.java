/*
 * Binds the item_gridpictures layout, a FrameLayout root with a single required image view under
 * spv_picture. It follows the same inflate-then-bind path as the other item bindings and exposes
 * the picture view and the root.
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
 * 宫格图片项Binding。
 */
public final class ItemGridpicturesBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView spvPicture;

  private ItemGridpicturesBinding(@NonNull FrameLayout rootView, @NonNull ImageView spvPicture) {
    this.rootView = rootView;
    this.spvPicture = spvPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridpicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridpicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gridpictures, parent, false);
    // The parent must be non-null when attachToParent is true; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridpicturesBinding bind(@NonNull View rootView) {
    int id;
    // A null spv_picture lookup breaks out here with id set to R.id.spv_picture, so the exception
    // below names it.
    missingId: {
      id = R.id.spv_picture;
      ImageView spvPicture = (ImageView) ToastHelper.findView(R.id.spv_picture, rootView);
      if (spvPicture == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the missing-ID
      // exception.
      return new ItemGridpicturesBinding((FrameLayout) rootView, spvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
