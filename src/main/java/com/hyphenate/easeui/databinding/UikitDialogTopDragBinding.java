/*
 * Wraps the inflated top-drag dialog layout, whose root is a RelativeLayout with no bound
 * children, so the binding holds only that root. Both inflate overloads route through bind, which
 * checks the view and casts it.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public final class UikitDialogTopDragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static UikitDialogTopDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogTopDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_dialog_top_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private UikitDialogTopDragBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static UikitDialogTopDragBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument, before the cast is
    // tried. A non-null view that is not a RelativeLayout fails the cast with a ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UikitDialogTopDragBinding((RelativeLayout) rootView);
  }
}
