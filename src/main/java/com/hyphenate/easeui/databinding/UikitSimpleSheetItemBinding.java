/*
 * Binds the uikit_simple_sheet_item layout: a ConstraintLayout root holding an itemContent
 * TextView and a divider view. Either inflate overload passes the new root to bind. bind requires
 * itemContent and view_divider, in that order, and throws a NullPointerException naming the first
 * missing id.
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

import app.util.ToastHelper;

public final class UikitSimpleSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  /**
   * Typed as a plain View, so bind stores the lookup result without a cast and accepts any view
   * class under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private UikitSimpleSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitSimpleSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams because the inflater gets false. Attaching is done by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static UikitSimpleSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_simple_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSimpleSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out past the return, so the throw reports the id that failed.
    missingId: {
      id = R.id.itemContent;
      TextView itemContent = (TextView) ToastHelper.findView(id, rootView);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Unlike the other lookups there is no cast here, because the field is a plain View.
      View viewDivider = ToastHelper.findView(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new UikitSimpleSheetItemBinding((ConstraintLayout) rootView, itemContent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
