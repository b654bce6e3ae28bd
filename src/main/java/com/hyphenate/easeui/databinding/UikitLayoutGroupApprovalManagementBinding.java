/*
 * Binds the approval-management screen. inflate loads
 * R.layout.uikit_layout_group_approval_management without attaching it, then bind fetches its
 * RecyclerView, a divider view and a ChatUIKitTitleBarCommon by id under a LinearLayoutCompat
 * root. If any of the three lookups returns null, binding ends with a NullPointerException
 * carrying that id's resource name.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import app.util.ToastHelper;

public final class UikitLayoutGroupApprovalManagementBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView approvalList;

  public final View chatHeaderDivider;

  public final ChatUIKitTitleBarCommon titleBar;

  private UikitLayoutGroupApprovalManagementBinding(LinearLayoutCompat rootView,
      RecyclerView approvalList, View chatHeaderDivider,
      ChatUIKitTitleBarCommon titleBar) {
    this.rootView = rootView;
    this.approvalList = approvalList;
    this.chatHeaderDivider = chatHeaderDivider;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static UikitLayoutGroupApprovalManagementBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutGroupApprovalManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while still
    // returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.uikit_layout_group_approval_management, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitLayoutGroupApprovalManagementBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Same order as the fields: approval_list, chat_header_divider, title_bar. E.g. a layout
    // lacking only title_bar passes two checks, fails on the third and reports title_bar.
    missingId: {
      id = R.id.approval_list;
      RecyclerView approvalList = (RecyclerView) ToastHelper.findViewById(id, rootView);
      if (approvalList == null) {
        break missingId;
      }

      id = R.id.chat_header_divider;
      View chatHeaderDivider = ToastHelper.findViewById(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBarCommon titleBar = (ChatUIKitTitleBarCommon) ToastHelper.findViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast throws ClassCastException if
      // the top element is not a LinearLayoutCompat.
      return new UikitLayoutGroupApprovalManagementBinding((LinearLayoutCompat) rootView,
          approvalList, chatHeaderDivider, titleBar);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
