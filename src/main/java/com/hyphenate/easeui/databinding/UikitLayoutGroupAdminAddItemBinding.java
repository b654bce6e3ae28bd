/*
 * Binds the group admin add-item layout, R.layout.uikit_layout_group_admin_add_item, to four child
 * fields plus the ConstraintLayout root. inflate builds the tree and calls bind, which looks up
 * add, divider, fake_view and name in that order. divider and fakeView are kept as plain View, so
 * only their presence is checked. The first missing id is the one named in the
 * NullPointerException.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutGroupAdminAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView add;

  @NonNull
  public final View divider;

  @NonNull
  public final View fakeView;

  @NonNull
  public final TextView name;

  private UikitLayoutGroupAdminAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView add, @NonNull View divider, @NonNull View fakeView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.add = add;
    this.divider = divider;
    this.fakeView = fakeView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupAdminAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupAdminAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_layout_group_admin_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupAdminAddItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported below.
    int viewId;

    // For example, with fake_view absent, add and divider succeed, viewId becomes R.id.fake_view,
    // the null result breaks out, and name is never looked up.
    missingId: {
      viewId = R.id.add;
      ImageFilterView add = (ImageFilterView) ToastHelper.find(viewId, rootView);
      if (add == null) break missingId;
      viewId = R.id.divider;
      // No cast: any view type with this id satisfies the binding.
      View divider = ToastHelper.find(viewId, rootView);
      if (divider == null) break missingId;
      viewId = R.id.fake_view;
      View fakeView = ToastHelper.find(viewId, rootView);
      if (fakeView == null) break missingId;
      viewId = R.id.name;
      TextView name = (TextView) ToastHelper.find(viewId, rootView);
      if (name == null) break missingId;
      return new UikitLayoutGroupAdminAddItemBinding((ConstraintLayout) rootView, add, divider,
          fakeView, name);
    }
    // viewId names the child whose lookup returned null, and it goes into the exception message.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
