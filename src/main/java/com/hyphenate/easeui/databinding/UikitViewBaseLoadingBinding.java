/*
 * Binds the uikit_view_base_loading layout, a ConstraintLayout root holding one ProgressBar with
 * id progress_loading. The inflate overloads inflate the layout and hand it to bind. bind returns
 * the binding only if that ProgressBar is found and otherwise throws a NullPointerException naming
 * its id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitViewBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Private, so instances exist only after bind has found progress_loading.
   */
  private UikitViewBaseLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams because attachToRoot is false. The explicit addView needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static UikitViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_view_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitViewBaseLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break reports R.id.progress_loading.
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ToastHelper.findView(id, rootView);
      if (progressLoading == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new UikitViewBaseLoadingBinding((ConstraintLayout) rootView, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
