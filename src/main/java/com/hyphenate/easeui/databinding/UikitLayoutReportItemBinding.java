/*
 * Binds a report-item row made of a check box, a tag label and a divider view. inflate creates the
 * row, and bind verifies the three children in the order report_cb, report_tag, view_divider. If
 * one is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutReportItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox reportCb;

  public final TextView reportTag;

  public final View viewDivider;

  public static UikitLayoutReportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the row itself; parent only contributes layout params
    // here.
    View root = inflater.inflate(R.layout.uikit_layout_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitLayoutReportItemBinding(ConstraintLayout rootView, CheckBox reportCb,
      TextView reportTag, View viewDivider) {
    this.rootView = rootView;
    this.reportCb = reportCb;
    this.reportTag = reportTag;
    this.viewDivider = viewDivider;
  }

  public static UikitLayoutReportItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.report_cb;
      CheckBox reportCb = (CheckBox) ToastHelper.findChildViewById(id, rootView);
      if (reportCb == null) {
        break missingId;
      }
      id = R.id.report_tag;
      TextView reportTag = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (reportTag == null) {
        break missingId;
      }
      id = R.id.view_divider;
      // No cast is applied because the divider is held as a plain View, so any view type carrying
      // view_divider is accepted.
      View viewDivider = ToastHelper.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }
      return new UikitLayoutReportItemBinding((ConstraintLayout) rootView, reportCb, reportTag, viewDivider);
    }
    // This is reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
