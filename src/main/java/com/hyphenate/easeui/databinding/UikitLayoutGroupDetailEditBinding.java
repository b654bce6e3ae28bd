/*
 * Binds the group detail edit screen. inflate loads R.layout.uikit_layout_group_detail_edit, and
 * bind fetches three RelativeLayout containers, three EditTexts, three count TextViews and a
 * ChatUIKitTitleBar by id. The root itself, cast to ConstraintLayout, fills both the private
 * rootView and the public rootLayout field, so those two are the same object. A missing view stops
 * binding with a NullPointerException that names the first absent id in lookup order.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class UikitLayoutGroupDetailEditBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout editAttributeLayout;

  public final RelativeLayout editDescribeLayout;

  public final RelativeLayout editNameLayout;

  public final EditText etAttribute;

  public final EditText etDescribe;

  public final EditText etName;

  public final TextView inputAttributeCount;

  public final TextView inputDescribeCount;

  public final TextView inputNameCount;

  /**
   * Same object as rootView, exposed publicly; it is taken from the root cast, not looked up by
   * id.
   */
  public final ConstraintLayout rootLayout;

  public final ChatUIKitTitleBar titleBar;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as rootLayout.
   */
  private UikitLayoutGroupDetailEditBinding(ConstraintLayout rootView,
      RelativeLayout editAttributeLayout, RelativeLayout editDescribeLayout,
      RelativeLayout editNameLayout, EditText etAttribute,
      EditText etDescribe, EditText etName,
      TextView inputAttributeCount, TextView inputDescribeCount,
      TextView inputNameCount, ConstraintLayout rootLayout,
      ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.editAttributeLayout = editAttributeLayout;
    this.editDescribeLayout = editDescribeLayout;
    this.editNameLayout = editNameLayout;
    this.etAttribute = etAttribute;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.inputAttributeCount = inputAttributeCount;
    this.inputDescribeCount = inputDescribeCount;
    this.inputNameCount = inputNameCount;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitLayoutGroupDetailEditBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static UikitLayoutGroupDetailEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind searches and casts, not
    // the parent.
    View root = inflater.inflate(R.layout.uikit_layout_group_detail_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitLayoutGroupDetailEditBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order is attribute, describe, name within each kind: layouts, then edit texts, then counts,
    // then the title bar. E.g. if et_describe is missing, et_attribute has already passed and the
    // message names et_describe.
    missingId: {
      id = R.id.edit_attribute_layout;
      RelativeLayout editAttributeLayout = (RelativeLayout) ToastHelper.findViewById(id, rootView);
      if (editAttributeLayout == null) {
        break missingId;
      }

      id = R.id.edit_describe_layout;
      RelativeLayout editDescribeLayout = (RelativeLayout) ToastHelper.findViewById(id, rootView);
      if (editDescribeLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_layout;
      RelativeLayout editNameLayout = (RelativeLayout) ToastHelper.findViewById(id, rootView);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.et_attribute;
      EditText etAttribute = (EditText) ToastHelper.findViewById(id, rootView);
      if (etAttribute == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = (EditText) ToastHelper.findViewById(id, rootView);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ToastHelper.findViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.input_attribute_count;
      TextView inputAttributeCount = (TextView) ToastHelper.findViewById(id, rootView);
      if (inputAttributeCount == null) {
        break missingId;
      }

      id = R.id.input_describe_count;
      TextView inputDescribeCount = (TextView) ToastHelper.findViewById(id, rootView);
      if (inputDescribeCount == null) {
        break missingId;
      }

      id = R.id.input_name_count;
      TextView inputNameCount = (TextView) ToastHelper.findViewById(id, rootView);
      if (inputNameCount == null) {
        break missingId;
      }

      // The root needs no lookup, so it has no null check and cannot trigger the missing-view
      // path. A non-ConstraintLayout root throws ClassCastException here instead, before title_bar
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ToastHelper.findViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is cast again, giving the same
      // instance as rootLayout.
      return new UikitLayoutGroupDetailEditBinding((ConstraintLayout) rootView, editAttributeLayout,
          editDescribeLayout, editNameLayout, etAttribute, etDescribe, etName, inputAttributeCount,
          inputDescribeCount, inputNameCount, rootLayout, titleBar);
    }
    // id keeps the last value assigned before the break, which is the failing lookup, because the
    // rootLayout step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
