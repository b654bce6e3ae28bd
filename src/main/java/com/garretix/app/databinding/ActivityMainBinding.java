/*
 * Gives typed access to the activity_main layout: eight child views (flMainTab, ivPublish, tvTab1
 * to tvTab4, tvUnread and a NoScrollViewPager) under a root FrameLayout. bind looks them up in a
 * fixed order and stops at the first null. The thrown NullPointerException reports that one id,
 * and no later ids are checked. The constructor is private, so bind is the only way to get an
 * instance, and every public field is non-null once a binding exists.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;
import com.garretix.app.common.widget.NoScrollViewPager;

import app.util.ToastHelper;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMainTab;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMainTab,
      @NonNull ImageView ivPublish, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvUnread,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flMainTab = flMainTab;
    this.ivPublish = ivPublish;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvUnread = tvUnread;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from it
    // without adding the view; with a null parent those params are not generated.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, so callers must
    // pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Each lookup sets id before calling ToastHelper.findView, so a break always leaves id on the
    // view that came back null. For example, if tvTab3 is null, id is R.id.tvTab3, and tvTab4,
    // tvUnread and viewPager are never looked up.
    missingId: {
      id = R.id.flMainTab;
      FrameLayout flMainTab = (FrameLayout) ToastHelper.findView(id, rootView);
      if (flMainTab == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      ImageView ivPublish = (ImageView) ToastHelper.findView(id, rootView);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = (TextView) ToastHelper.findView(id, rootView);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = (TextView) ToastHelper.findView(id, rootView);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = (TextView) ToastHelper.findView(id, rootView);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = (TextView) ToastHelper.findView(id, rootView);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = (TextView) ToastHelper.findView(id, rootView);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ToastHelper.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException only here, after all eight lookups succeed.
      return new ActivityMainBinding((FrameLayout) rootView, flMainTab, ivPublish, tvTab1, tvTab2,
          tvTab3, tvTab4, tvUnread, viewPager);
    }
    // The name reads like "com.garretix.app:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
