/*
 * Binds the group-admin screen layout to typed view references. inflate loads
 * R.layout.uikit_layout_group_admin and hands its root to bind, which looks up a RecyclerView,
 * three plain views, seven TextViews and a title bar by id. bind checks each lookup in a fixed
 * order and stops at the first null, turning that id into a resource name for a
 * NullPointerException. A binding object therefore exists only when all twelve children were
 * found. The root is cast to LinearLayoutCompat, kept privately and exposed through getRoot.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import app.util.ToastHelper;

public final class UikitLayoutGroupAdminBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the same object bind received, narrowed to LinearLayoutCompat, so
   * a layout whose root has another type fails at the cast in bind.
   */
  private final LinearLayoutCompat rootView;

  public final RecyclerView adminList;

  public final View chatHeaderDivider;

  public final View dividerBottom;

  public final View dividerTop;

  public final TextView groupAdmin;

  public final TextView groupAdminTips1;

  public final TextView groupAdminTips2;

  public final TextView groupAdminTips3;

  public final TextView point1;

  public final TextView point2;

  public final TextView point3;

  public final ChatUIKitTitleBarCommon titleBar;

  /**
   * Private, so only bind creates instances, after every reference has been checked non-null; the
   * public fields are therefore never null.
   */
  private UikitLayoutGroupAdminBinding(LinearLayoutCompat rootView,
      RecyclerView adminList, View chatHeaderDivider,
      View dividerBottom, View dividerTop, TextView groupAdmin,
      TextView groupAdminTips1, TextView groupAdminTips2,
      TextView groupAdminTips3, TextView point1, TextView point2,
      TextView point3, ChatUIKitTitleBarCommon titleBar) {
    this.rootView = rootView;
    this.adminList = adminList;
    this.chatHeaderDivider = chatHeaderDivider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.groupAdmin = groupAdmin;
    this.groupAdminTips1 = groupAdminTips1;
    this.groupAdminTips2 = groupAdminTips2;
    this.groupAdminTips3 = groupAdminTips3;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached and with no
   * layout params taken from a container.
   */
  public static UikitLayoutGroupAdminBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutGroupAdminBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attach stays
    // false so inflate returns the layout root rather than the parent, which bind needs to cast
    // and search.
    View root = inflater.inflate(R.layout.uikit_layout_group_admin, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitLayoutGroupAdminBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the first null ends the block; e.g. if admin_list is found
    // but chat_header_divider is not, id still holds R.id.chat_header_divider at the break, and
    // that name is reported. Each cast throws ClassCastException if the view under that id has
    // another type.
    missingId: {
      id = R.id.admin_list;
      RecyclerView adminList = (RecyclerView) ToastHelper.findViewById(id, rootView);
      if (adminList == null) {
        break missingId;
      }

      id = R.id.chat_header_divider;
      View chatHeaderDivider = ToastHelper.findViewById(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ToastHelper.findViewById(id, rootView);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ToastHelper.findViewById(id, rootView);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.group_admin;
      TextView groupAdmin = (TextView) ToastHelper.findViewById(id, rootView);
      if (groupAdmin == null) {
        break missingId;
      }

      id = R.id.group_admin_tips1;
      TextView groupAdminTips1 = (TextView) ToastHelper.findViewById(id, rootView);
      if (groupAdminTips1 == null) {
        break missingId;
      }

      id = R.id.group_admin_tips2;
      TextView groupAdminTips2 = (TextView) ToastHelper.findViewById(id, rootView);
      if (groupAdminTips2 == null) {
        break missingId;
      }

      id = R.id.group_admin_tips3;
      TextView groupAdminTips3 = (TextView) ToastHelper.findViewById(id, rootView);
      if (groupAdminTips3 == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = (TextView) ToastHelper.findViewById(id, rootView);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = (TextView) ToastHelper.findViewById(id, rootView);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = (TextView) ToastHelper.findViewById(id, rootView);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBarCommon titleBar = (ChatUIKitTitleBarCommon) ToastHelper.findViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast assumes the layout's
      // top element is a LinearLayoutCompat.
      return new UikitLayoutGroupAdminBinding((LinearLayoutCompat) rootView, adminList,
          chatHeaderDivider, dividerBottom, dividerTop, groupAdmin, groupAdminTips1, groupAdminTips2,
          groupAdminTips3, point1, point2, point3, titleBar);
    }
    // Runs only after a break; the message names just the first missing id, so several absent
    // views surface one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
