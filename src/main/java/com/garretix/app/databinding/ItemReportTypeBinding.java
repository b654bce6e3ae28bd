/*
 * Binds the views of the item_report_type layout: a LinearLayout root with an EditText, an
 * ImageView, a TextView and a FrameLayout found by id. inflate builds the tree and passes it to
 * bind. bind searches et_reason, iv_select, tv_type and view_input_reason in that order and
 * returns an instance holding all four, or throws a NullPointerException naming the first id that
 * has no view.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with the et_reason id must be an EditText or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout viewInputReason;

  private ItemReportTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivSelect, @NonNull TextView tvType,
      @NonNull FrameLayout viewInputReason) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivSelect = ivSelect;
    this.tvType = tvType;
    this.viewInputReason = viewInputReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the inflated root, not the parent, is returned. parent only gives
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root already added to parent stays there if bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemReportTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_input_reason;
      FrameLayout viewInputReason = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewInputReason == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups, so a missing child is
      // reported before a wrongly typed root.
      return new ItemReportTypeBinding((LinearLayout) rootView, etReason, ivSelect, tvType,
          viewInputReason);
    }
    // Example: with iv_select missing, et_reason was found, tv_type and view_input_reason are
    // never searched and the message names iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
