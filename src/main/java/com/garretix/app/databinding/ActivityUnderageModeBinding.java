/*
 * Binds activity_underage_mode into typed fields for its root FrameLayout, a child FrameLayout
 * named container and the tvExit text view. inflate creates the tree and calls bind. bind fails
 * with NullPointerException naming the first required id it cannot find.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class ActivityUnderageModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvExit;

  private ActivityUnderageModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.container = container;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; joining parent is left to the attachToParent check that follows.
    View root = inflater.inflate(R.layout.activity_underage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderageModeBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      // container is resolved by its own id rather than taken from the root, so its absence is
      // reported here, before tvExit is looked up.
      id = R.id.container;
      FrameLayout container = (FrameLayout) ToastHelper.findView(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) ToastHelper.findView(id, rootView);
      if (tvExit == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only at this point, so a different root type throws
      // ClassCastException after both lookups pass.
      return new ActivityUnderageModeBinding((FrameLayout) rootView, container, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
