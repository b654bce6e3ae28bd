/*
 * Wraps a layout whose only bound view is its LinearLayout root, so bind needs no child lookups.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

public final class UikitLayoutNoDataShowNothingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public static UikitLayoutNoDataShowNothingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutNoDataShowNothingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, which accepts it without checking any children.
    View root = inflater.inflate(R.layout.uikit_layout_no_data_show_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitLayoutNoDataShowNothingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * With no child ids to report, a null root fails directly with the parameter name. A non-null
   * root of another type fails the LinearLayout cast instead.
   */
  public static UikitLayoutNoDataShowNothingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UikitLayoutNoDataShowNothingBinding((LinearLayout) rootView);
  }
}
