/*
 * Wraps the full-screen dialog fragment layout, whose root FrameLayout is itself the fragment
 * container. The inflate overloads inflate unattached, optionally add the root to the parent, and
 * call bind. bind checks for null and builds the binding from the root alone, with no child
 * lookups.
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

public final class UikitFragmentDialogFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public static UikitFragmentDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentDialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_fragment_dialog_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private UikitFragmentDialogFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @NonNull
  public static UikitFragmentDialogFullBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument, before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment is the root itself, so flFragment and getRoot() return the same FrameLayout
    // object. A root of any other type fails this cast with a ClassCastException.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitFragmentDialogFullBinding((FrameLayout) rootView, flFragment);
  }
}
