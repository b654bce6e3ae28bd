/*
 * Binds one row of the group-admin list. inflate loads R.layout.uikit_layout_group_admin_item, and
 * bind fetches a divider, a plain view, an ImageFilterView and two TextViews by id from the row
 * root, which it casts to ConstraintLayout. A missing child aborts with a NullPointerException
 * naming the first absent id, so a constructed binding holds five non-null children.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutGroupAdminItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final View fakeView;

  public final ImageFilterView header;

  public final TextView name;

  public final TextView remove;

  private UikitLayoutGroupAdminItemBinding(ConstraintLayout rootView,
      View divider, View fakeView, ImageFilterView header,
      TextView name, TextView remove) {
    this.rootView = rootView;
    this.divider = divider;
    this.fakeView = fakeView;
    this.header = header;
    this.name = name;
    this.remove = remove;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitLayoutGroupAdminItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutGroupAdminItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the row is added to it only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_layout_group_admin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitLayoutGroupAdminItemBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run divider, fake_view, header, name, remove, and id holds the one being checked; a
    // failure at header reports header even if later views are also absent.
    missingId: {
      id = R.id.divider;
      View divider = ToastHelper.findViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fake_view;
      View fakeView = ToastHelper.findViewById(id, rootView);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = (ImageFilterView) ToastHelper.findViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ToastHelper.findViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = (TextView) ToastHelper.findViewById(id, rootView);
      if (remove == null) {
        break missingId;
      }

      // The root cast assumes the row layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view message.
      return new UikitLayoutGroupAdminItemBinding((ConstraintLayout) rootView, divider, fakeView,
          header, name, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
