/*
 * Binds one row of the approval list. inflate loads
 * R.layout.uikit_layout_group_approval_management_item, and bind looks up a divider, an
 * ImageFilterView, two TextViews and two AppCompatButtons by id beneath a ConstraintLayout root.
 * Lookups are checked one by one and the first null aborts with a NullPointerException naming that
 * id, so callers receive either all six children or an exception.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutGroupApprovalManagementItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageFilterView header;

  public final TextView name;

  public final AppCompatButton pass;

  public final TextView reason;

  public final AppCompatButton reject;

  /**
   * Private, so instances come only from bind, with every argument already null-checked.
   */
  private UikitLayoutGroupApprovalManagementItemBinding(ConstraintLayout rootView,
      View divider, ImageFilterView header, TextView name,
      AppCompatButton pass, TextView reason, AppCompatButton reject) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.name = name;
    this.pass = pass;
    this.reason = reason;
    this.reject = reject;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitLayoutGroupApprovalManagementItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutGroupApprovalManagementItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root, not the parent; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.uikit_layout_group_approval_management_item, parent,
        false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitLayoutGroupApprovalManagementItemBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks follow divider, header, name, pass, reason, reject. The casts to ImageFilterView and
    // AppCompatButton throw ClassCastException if the layout declares another view type under
    // those ids.
    missingId: {
      id = R.id.divider;
      View divider = ToastHelper.findViewById(id, rootView);
      if (divider == null) {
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

      id = R.id.pass;
      AppCompatButton pass = (AppCompatButton) ToastHelper.findViewById(id, rootView);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) ToastHelper.findViewById(id, rootView);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reject;
      AppCompatButton reject = (AppCompatButton) ToastHelper.findViewById(id, rootView);
      if (reject == null) {
        break missingId;
      }

      // Reached only with all six lookups non-null; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new UikitLayoutGroupApprovalManagementItemBinding((ConstraintLayout) rootView, divider,
          header, name, pass, reason, reject);
    }
    // Reached only through a break, after which id still holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
