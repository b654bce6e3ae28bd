/*
 * Binds a sheet-dialog layout with a title text, title image, divider line, item list and cancel
 * text. inflate produces the root, and bind resolves five required children by id, one after
 * another, before the private constructor stores them. The root must be a ConstraintLayout.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutSimpleSheetDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancel;

  public final AppCompatImageView ivSheetTitle;

  public final View line;

  public final RecyclerView rlSheetList;

  public final TextView tvTitle;

  public static UikitLayoutSimpleSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutSimpleSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the layout root for bind to cast;
    // attachment is left to the addView below.
    View root = inflater.inflate(R.layout.uikit_layout_simple_sheet_dialog, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitLayoutSimpleSheetDialogBinding(ConstraintLayout rootView, TextView cancel,
      AppCompatImageView ivSheetTitle, View line, RecyclerView rlSheetList, TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivSheetTitle = ivSheetTitle;
    this.line = line;
    this.rlSheetList = rlSheetList;
    this.tvTitle = tvTitle;
  }

  public static UikitLayoutSimpleSheetDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run in the order cancel, ivSheetTitle, line, rlSheetList, tvTitle. A layout lacking
      // both line and tvTitle reports line, since the block exits at the first null.
      id = R.id.cancel;
      TextView cancel = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.ivSheetTitle;
      AppCompatImageView ivSheetTitle =
          (AppCompatImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivSheetTitle == null) {
        break missingId;
      }
      id = R.id.line;
      // line is held as a plain View, so no cast applies and any view with that id is accepted.
      View line = ToastHelper.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }
      id = R.id.rlSheetList;
      RecyclerView rlSheetList = (RecyclerView) ToastHelper.findChildViewById(id, rootView);
      if (rlSheetList == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }
      return new UikitLayoutSimpleSheetDialogBinding((ConstraintLayout) rootView, cancel,
          ivSheetTitle, line, rlSheetList, tvTitle);
    }
    // The message joins a fixed prefix with the resolved resource name of whichever id was being
    // looked up when the block broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
