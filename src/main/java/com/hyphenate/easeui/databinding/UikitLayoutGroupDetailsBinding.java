/*
 * Binds the group details screen. inflate loads R.layout.uikit_layout_group_details, and bind
 * fetches thirteen children by id under a LinearLayoutCompat root, among them a GridView, four
 * ChatUIKitArrowItemView rows, a ChatUIKitSwitchItemView, an avatar image view, a title bar and
 * three TextViews. bind checks each lookup in field order, and the first null ends with a
 * NullPointerException naming that id, so a built binding has no null field. getRoot returns the
 * root that was given to bind.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class UikitLayoutGroupDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view passed to bind, cast to
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat functionLayout;

  public final GridView gvGridview;

  public final ChatUIKitArrowItemView itemClear;

  public final ChatUIKitArrowItemView itemGroupDescribe;

  public final ChatUIKitArrowItemView itemGroupName;

  public final ChatUIKitArrowItemView itemMemberList;

  public final View itemSpacing;

  public final ChatUIKitImageView ivGroupAvatar;

  public final ChatUIKitSwitchItemView switchItemDisturb;

  public final ChatUIKitTitleBar titleBar;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvSignature;

  /**
   * Private; only bind constructs it, after every lookup returned non-null.
   */
  private UikitLayoutGroupDetailsBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat functionLayout, GridView gvGridview,
      ChatUIKitArrowItemView itemClear,
      ChatUIKitArrowItemView itemGroupDescribe,
      ChatUIKitArrowItemView itemGroupName,
      ChatUIKitArrowItemView itemMemberList, View itemSpacing,
      ChatUIKitImageView ivGroupAvatar,
      ChatUIKitSwitchItemView switchItemDisturb,
      ChatUIKitTitleBar titleBar, TextView tvName, TextView tvNumber,
      TextView tvSignature) {
    this.rootView = rootView;
    this.functionLayout = functionLayout;
    this.gvGridview = gvGridview;
    this.itemClear = itemClear;
    this.itemGroupDescribe = itemGroupDescribe;
    this.itemGroupName = itemGroupName;
    this.itemMemberList = itemMemberList;
    this.itemSpacing = itemSpacing;
    this.ivGroupAvatar = ivGroupAvatar;
    this.switchItemDisturb = switchItemDisturb;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSignature = tvSignature;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static UikitLayoutGroupDetailsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static UikitLayoutGroupDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind casts; attaching to the
    // parent, when asked, is done separately just below.
    View root = inflater.inflate(R.layout.uikit_layout_group_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitLayoutGroupDetailsBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Thirteen lookups run in declared order, and the first null breaks out with id set to it.
    // E.g. if tv_name is missing, every view through title_bar was found, tv_name is reported, and
    // tv_number and tv_signature are never checked.
    missingId: {
      id = R.id.function_layout;
      LinearLayoutCompat functionLayout = (LinearLayoutCompat) ToastHelper.findViewById(id, rootView);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.gvGridview;
      GridView gvGridview = (GridView) ToastHelper.findViewById(id, rootView);
      if (gvGridview == null) {
        break missingId;
      }

      id = R.id.item_clear;
      // This cast, like the others, throws ClassCastException if the layout puts a different view
      // type under that id; that error surfaces before any missing-view message.
      ChatUIKitArrowItemView itemClear = (ChatUIKitArrowItemView) ToastHelper.findViewById(id, rootView);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.item_group_describe;
      ChatUIKitArrowItemView itemGroupDescribe = (ChatUIKitArrowItemView) ToastHelper.findViewById(id, rootView);
      if (itemGroupDescribe == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ChatUIKitArrowItemView itemGroupName = (ChatUIKitArrowItemView) ToastHelper.findViewById(id, rootView);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_member_list;
      ChatUIKitArrowItemView itemMemberList = (ChatUIKitArrowItemView) ToastHelper.findViewById(id, rootView);
      if (itemMemberList == null) {
        break missingId;
      }

      id = R.id.item_spacing;
      View itemSpacing = ToastHelper.findViewById(id, rootView);
      if (itemSpacing == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ChatUIKitImageView ivGroupAvatar = (ChatUIKitImageView) ToastHelper.findViewById(id, rootView);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.switch_item_disturb;
      ChatUIKitSwitchItemView switchItemDisturb = (ChatUIKitSwitchItemView) ToastHelper.findViewById(id, rootView);
      if (switchItemDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ToastHelper.findViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHelper.findViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) ToastHelper.findViewById(id, rootView);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only with all thirteen children non-null; the root cast assumes the top element is
      // a LinearLayoutCompat.
      return new UikitLayoutGroupDetailsBinding((LinearLayoutCompat) rootView, functionLayout,
          gvGridview, itemClear, itemGroupDescribe, itemGroupName, itemMemberList, itemSpacing,
          ivGroupAvatar, switchItemDisturb, titleBar, tvName, tvNumber, tvSignature);
    }
    // getResourceName maps the failing int id back to its resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
