/*
 * Wraps the activity_welcome layout, holding its root FrameLayout and one required TextView,
 * tvTime. inflate builds the view tree and passes it to bind. bind returns a binding only when
 * tvTime is found; otherwise it throws NullPointerException with the resource name of R.id.tvTime.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true,
    // because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = (TextView) ToastHelper.findView(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // With a single lookup, the missing-id path can only report tvTime. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new ActivityWelcomeBinding((FrameLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
