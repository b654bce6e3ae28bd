/*
 * Binds the uikit_layout_member_empty layout to its root and a single TextView. inflate loads the
 * resource and calls bind, which either returns the holder or throws NullPointerException naming
 * the missing id.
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

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutMemberEmptyBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout; bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private UikitLayoutMemberEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutMemberEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; the root is added through addView only when attachToParent
   * is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static UikitLayoutMemberEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_member_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child there is no labelled block, so a missing view throws directly
   * from the null check. A view of another class under this id throws ClassCastException instead.
   */
  @NonNull
  public static UikitLayoutMemberEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.name;
    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UikitLayoutMemberEmptyBinding((ConstraintLayout) rootView, name);
  }
}
