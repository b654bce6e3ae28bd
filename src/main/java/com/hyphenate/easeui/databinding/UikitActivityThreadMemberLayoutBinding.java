/*
 * Wraps the thread member layout: a LinearLayoutCompat root holding a FrameLayout with ID
 * fl_fragment and a ChatUIKitTitleBar with ID title_bar. bind checks fl_fragment first, then
 * title_bar, and throws naming the first one not found. Both inflate overloads inflate without
 * attaching, add the root to parent when asked, and then bind.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class UikitActivityThreadMemberLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class; any other root class
   * fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitActivityThreadMemberLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flFragment, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityThreadMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityThreadMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, a null parent makes the
    // addView call below throw.
    View root = inflater.inflate(R.layout.uikit_activity_thread_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityThreadMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ToastHelper.findChildViewById(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      // Reached only if fl_fragment was found, so when both views are absent the message names
      // fl_fragment.
      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ToastHelper.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Both children are non-null here, which is what the constructor's NonNull parameters
      // require.
      return new UikitActivityThreadMemberLayoutBinding((LinearLayoutCompat) rootView, flFragment,
          titleBar);
    }
    // id holds the ID of the failed lookup, resolved to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
