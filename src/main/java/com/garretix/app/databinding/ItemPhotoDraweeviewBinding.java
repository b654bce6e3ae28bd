/*
 * Binds the views of the item_photo_draweeview layout: a FrameLayout root, exposed both by
 * getRoot() and as container, and one ImageView found by the photo_view id. inflate builds the
 * tree, and bind looks up the one child, throwing a NullPointerException naming photo_view if it
 * is absent.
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

import androidx.viewbinding.ViewBindings;

public final class ItemPhotoDraweeviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, not a looked-up child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView photoView;

  private ItemPhotoDraweeviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.container = container;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDraweeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDraweeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the FrameLayout root. addView below attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_draweeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDraweeviewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when photo_view exists.
    FrameLayout rootView_ = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.photo_view;
      ImageView photoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // rootView_ and the cast root are one object, passed as both rootView and container.
      return new ItemPhotoDraweeviewBinding((FrameLayout) rootView, rootView_, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
