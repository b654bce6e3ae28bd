/*
 * Binds the uikit_row_thread_unknown layout, whose ConstraintLayout root holds a single
 * ChatUIKitArrowItemView with id content. Either inflate overload hands the new root to bind,
 * which requires that one view and otherwise throws a NullPointerException naming it.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;

import app.util.ToastHelper;

public final class UikitRowThreadUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitArrowItemView content;

  /**
   * Private, so instances come only from bind once content has been found.
   */
  private UikitRowThreadUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitArrowItemView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowThreadUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams because attachToRoot is false. Attaching
   * happens through addView and needs a non-null parent.
   */
  @NonNull
  public static UikitRowThreadUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_row_thread_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowThreadUnknownBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports R.id.content.
    missingId: {
      id = R.id.content;
      ChatUIKitArrowItemView content = (ChatUIKitArrowItemView) ToastHelper.findView(id, rootView);
      if (content == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top view is not a ConstraintLayout.
      return new UikitRowThreadUnknownBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
