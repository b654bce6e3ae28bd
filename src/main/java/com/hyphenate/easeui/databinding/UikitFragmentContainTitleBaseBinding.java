/*
 * Gives typed access to a base fragment layout made of a LinearLayout root, a ChatUIKitTitleBar
 * and a FrameLayout container below it. Both inflate overloads inflate unattached, add the root to
 * the parent when asked, and hand it to bind. bind resolves fl_container and then title_bar,
 * building the binding through the private constructor only when both exist.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import androidx.viewbinding.ViewBindings;

public final class UikitFragmentContainTitleBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  @NonNull
  public static UikitFragmentContainTitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentContainTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout params only; the later addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_fragment_contain_title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitFragmentContainTitleBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static UikitFragmentContainTitleBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // fl_container is checked before title_bar, so if both are absent the error names
      // fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after both lookups succeed, so a missing child
      // is reported ahead of any wrong root type.
      return new UikitFragmentContainTitleBaseBinding((LinearLayout) rootView, flContainer, titleBar
          );
    }
    // id still holds the ID that failed, and getResourceName gives its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
