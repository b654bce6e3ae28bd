/*
 * Gives typed access to the pop_options_menu layout: a LinearLayout root and three required
 * children. Both inflate overloads lead into bind. bind looks up each child by id and builds the
 * holder only when every child is present. A missing child ends binding with a
 * NullPointerException that names its resource, so callers get a complete binding or none.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class PopOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vOutside;

  private PopOptionsMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView tvCancel, @NonNull View vOutside) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.tvCancel = tvCancel;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the view is
    // attached by hand below; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOptionsMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found; for
    // example, if tv_cancel is absent, id ends as R.id.tv_cancel and v_outside is never looked up.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = (TextView) ToastHelper.findView(R.id.btn1, rootView);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ToastHelper.findView(R.id.tv_cancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_outside;
      View vOutside = ToastHelper.findView(R.id.v_outside, rootView);
      if (vOutside == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new PopOptionsMenuBinding((LinearLayout) rootView, btn1, tvCancel, vOutside);
    }
    // getResourceName gives the full name, in the form package:id/entry, of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
