/*
 * Gives typed access to the fragment_nouse layout, whose binding holds only its ConstraintLayout
 * root and no child views. inflate builds the tree and bind wraps the root after checking it is
 * not null.
 */
package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garretix.app.R;

public final class FragmentNouseBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  private FragmentNouseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // it is added to parent by hand, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNouseBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root gets a
    // NullPointerException with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new FragmentNouseBinding((ConstraintLayout) rootView);
  }
}
