/*
 * Wraps the search screen layout, whose only required child is the FrameLayout fl_fragment. Both
 * inflate overloads end in bind, which casts the root to ConstraintLayout and throws a
 * NullPointerException naming fl_fragment when that child is not found.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private UikitActivitySearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can derive layout params; attaching happens below,
    // and with attachToParent true a null parent throws.
    View root = inflater.inflate(R.layout.uikit_activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivitySearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break comes from fl_fragment, so the message below always names
    // that ID.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ToastHelper.findChildViewById(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after the
      // child lookup has succeeded.
      return new UikitActivitySearchLayoutBinding((ConstraintLayout) rootView, flFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
