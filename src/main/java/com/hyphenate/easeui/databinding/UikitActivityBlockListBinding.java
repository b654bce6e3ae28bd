/*
 * Binds the block list activity layout, whose root FrameLayout also acts as the fragment
 * container. Both inflate overloads delegate to bind, and bind looks up no children. As a result
 * flFragment and getRoot refer to the same view object.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public final class UikitActivityBlockListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public static UikitActivityBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the attach step calls addView on
    // it without a check.
    View root = inflater.inflate(R.layout.uikit_activity_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private UikitActivityBlockListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @NonNull
  public static UikitActivityBlockListBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is only an annotation and does not stop a Java
    // caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment has no child of its own to find: the root itself is cast, so it will be the same
    // reference as rootView. Any view that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitActivityBlockListBinding((FrameLayout) rootView, flFragment);
  }
}
