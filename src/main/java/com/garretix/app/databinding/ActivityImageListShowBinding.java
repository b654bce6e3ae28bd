/*
 * Wraps the inflated activity_image_list_show layout and keeps typed references to its views, so
 * callers avoid repeated lookups. The inflate overloads create the view tree and pass it to bind.
 * bind resolves each required child in turn and either builds the binding or throws
 * NullPointerException naming the first missing id. The root FrameLayout is stored twice, as
 * rootView and as container, so both fields refer to the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class ActivityImageListShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final View tvTag;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImageListShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvCounts, @NonNull View tvTag,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tvCounts = tvCounts;
    this.tvTag = tvTag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_image_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListShowBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      // container is not looked up by id: it is the root itself cast to FrameLayout. A root of
      // another type fails with ClassCastException before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tvCounts;
      TextView tvCounts = (TextView) ToastHelper.findView(id, rootView);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tvTag;
      View tvTag = ToastHelper.findView(id, rootView);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ToastHelper.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageListShowBinding((FrameLayout) rootView, container, tvCounts, tvTag,
          viewPager);
    }
    // For a missing tvCounts this gives a name such as "com.garretix.app:id/tvCounts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
