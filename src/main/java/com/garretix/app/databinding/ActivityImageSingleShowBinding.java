/*
 * Binds the activity_image_single_show layout, holding the root FrameLayout, the PhotoView ivImage
 * and the tvTag view; container is again the root itself. inflate builds the tree and defers to
 * bind. bind checks ivImage before tvTag, so when both are absent the error names ivImage.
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

public final class ActivityImageSingleShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final View tvTag;

  private ActivityImageSingleShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull PhotoView ivImage, @NonNull View tvTag) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSingleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSingleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; whether it joins parent is decided by the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_image_single_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSingleShowBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ivImage;
      // If the view found under this id is not a PhotoView, this cast raises ClassCastException
      // rather than the missing-view error.
      PhotoView ivImage = (PhotoView) ToastHelper.findView(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTag;
      View tvTag = ToastHelper.findView(id, rootView);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityImageSingleShowBinding((FrameLayout) rootView, container, ivImage, tvTag);
    }
    // This line is reached only through a break, so id holds the last value assigned before that
    // break; for a missing tvTag it is R.id.tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
