/*
 * Binds the layout_video_controller layout: a FrameLayout root whose one stored child is an
 * ExoPlayer DefaultTimeBar with id exo_progress. inflate builds the tree, and bind looks up that
 * bar and throws with its resource name if it is absent.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.garretix.app.R;

import app.util.ToastHelper;

public final class LayoutVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as DefaultTimeBar so callers can use ExoPlayer's time bar methods without a cast.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private LayoutVideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false and the root is added afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ToastHelper.findChildViewById(id, rootView);
      if (exoProgress == null) {
        break missingId;
      }

      // The root cast runs only after the time bar is found, and it throws ClassCastException for
      // a root that is not a FrameLayout.
      return new LayoutVideoControllerBinding((FrameLayout) rootView, exoProgress);
    }
    // With a single lookup, id here is always exo_progress, expanded to its
    // package:id/exo_progress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
