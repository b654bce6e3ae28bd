/*
 * Binds the two text inputs of the fragment_quick_login_edit layout, et_name and et_remark, to
 * final fields under a LinearLayout root. inflate builds the layout and hands it to bind, which
 * checks et_name first, then et_remark, and throws naming the first one not found.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentQuickLoginEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  private FragmentQuickLoginEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.etName = etName;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLoginEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the result is the layout's own root. When attachToParent is
   * true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static FragmentQuickLoginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_login_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLoginEditBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the exception below names whichever of the two was missing,
    // with et_name taking priority.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etRemark == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout
      // surfaces as a ClassCastException rather than as the missing-view error.
      return new FragmentQuickLoginEditBinding((LinearLayout) rootView, etName, etRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
