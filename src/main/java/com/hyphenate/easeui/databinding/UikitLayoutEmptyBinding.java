/*
 * Binds R.layout.uikit_layout_empty, holding its ConstraintLayout root and one TextView, name.
 * inflate delegates to bind, which throws a NullPointerException with the resource name when that
 * TextView is missing.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private UikitLayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below is the only attach step and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.uikit_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutEmptyBinding bind(@NonNull View rootView) {
    int viewId;

    viewId = R.id.name;
    TextView name = (TextView) ToastHelper.find(viewId, rootView);
    // A single required child, so the check and throw are inline.
    if (name == null) {
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast only after name was found; a non-ConstraintLayout root then throws
    // ClassCastException.
    return new UikitLayoutEmptyBinding((ConstraintLayout) rootView, name);
  }
}
