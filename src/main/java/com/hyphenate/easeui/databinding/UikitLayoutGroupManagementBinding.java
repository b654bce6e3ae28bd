/*
 * Binds the uikit_layout_group_management layout: a LinearLayoutCompat root holding a title bar, a
 * divider, two switch rows, five arrow rows and a LinearLayout for the destroy entry. bind looks
 * up all ten views by id in constructor order. It returns a binding with every field set only when
 * each lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find. Both inflate overloads end in bind, so they fail in the same way.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import app.util.ToastHelper;

/**
 * Each lookup result is assigned straight to the field's widget type, so the layout must give each
 * id a view of that class or a subclass of it.
 */
public final class UikitLayoutGroupManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitSwitchItemView groupInviteConfirm;

  @NonNull
  public final ChatUIKitSwitchItemView groupModifyName;

  @NonNull
  public final ChatUIKitArrowItemView itemGroupAdmin;

  @NonNull
  public final ChatUIKitArrowItemView itemGroupAdminTransfer;

  @NonNull
  public final ChatUIKitArrowItemView itemGroupApprovalManagement;

  @NonNull
  public final LinearLayout itemGroupDestroy;

  @NonNull
  public final ChatUIKitArrowItemView itemGroupMemberManagement;

  @NonNull
  public final ChatUIKitArrowItemView itemGroupMuteManagement;

  @NonNull
  public final ChatUIKitTitleBarCommon titleBarExt;

  /**
   * Takes the views in the same order in which bind finds them; the root comes first and is what
   * getRoot() returns.
   */
  private UikitLayoutGroupManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitSwitchItemView groupInviteConfirm,
      @NonNull ChatUIKitSwitchItemView groupModifyName,
      @NonNull ChatUIKitArrowItemView itemGroupAdmin,
      @NonNull ChatUIKitArrowItemView itemGroupAdminTransfer,
      @NonNull ChatUIKitArrowItemView itemGroupApprovalManagement,
      @NonNull LinearLayout itemGroupDestroy,
      @NonNull ChatUIKitArrowItemView itemGroupMemberManagement,
      @NonNull ChatUIKitArrowItemView itemGroupMuteManagement,
      @NonNull ChatUIKitTitleBarCommon titleBarExt) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.groupInviteConfirm = groupInviteConfirm;
    this.groupModifyName = groupModifyName;
    this.itemGroupAdmin = itemGroupAdmin;
    this.itemGroupAdminTransfer = itemGroupAdminTransfer;
    this.itemGroupApprovalManagement = itemGroupApprovalManagement;
    this.itemGroupDestroy = itemGroupDestroy;
    this.itemGroupMemberManagement = itemGroupMemberManagement;
    this.itemGroupMuteManagement = itemGroupMuteManagement;
    this.titleBarExt = titleBarExt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the new root
    // instead of the parent and bind can check the root's children.
    View root = inflater.inflate(R.layout.uikit_layout_group_management, parent, false);
    // addView is called on parent without a check, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupManagementBinding bind(@NonNull View rootView) {
    // id outlives the labelled block so the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.chat_header_divider;
      // Every later lookup runs only if all earlier ones returned non-null, so exactly one missing
      // id is reported even when several are absent.
      View chatHeaderDivider = ToastHelper.findChildView(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.group_invite_confirm;
      ChatUIKitSwitchItemView groupInviteConfirm = ToastHelper.findChildView(id, rootView);
      if (groupInviteConfirm == null) {
        break missingId;
      }

      id = R.id.group_modify_name;
      ChatUIKitSwitchItemView groupModifyName = ToastHelper.findChildView(id, rootView);
      if (groupModifyName == null) {
        break missingId;
      }

      id = R.id.item_group_admin;
      ChatUIKitArrowItemView itemGroupAdmin = ToastHelper.findChildView(id, rootView);
      if (itemGroupAdmin == null) {
        break missingId;
      }

      id = R.id.item_group_admin_transfer;
      ChatUIKitArrowItemView itemGroupAdminTransfer = ToastHelper.findChildView(id, rootView);
      if (itemGroupAdminTransfer == null) {
        break missingId;
      }

      id = R.id.item_group_approval_management;
      ChatUIKitArrowItemView itemGroupApprovalManagement = ToastHelper.findChildView(id, rootView);
      if (itemGroupApprovalManagement == null) {
        break missingId;
      }

      id = R.id.item_group_destroy;
      // The destroy entry is the only field typed as a plain LinearLayout; its id must stay on a
      // LinearLayout or a subclass.
      LinearLayout itemGroupDestroy = ToastHelper.findChildView(id, rootView);
      if (itemGroupDestroy == null) {
        break missingId;
      }

      id = R.id.item_group_member_management;
      ChatUIKitArrowItemView itemGroupMemberManagement = ToastHelper.findChildView(id, rootView);
      if (itemGroupMemberManagement == null) {
        break missingId;
      }

      id = R.id.item_group_mute_management;
      ChatUIKitArrowItemView itemGroupMuteManagement = ToastHelper.findChildView(id, rootView);
      if (itemGroupMuteManagement == null) {
        break missingId;
      }

      id = R.id.title_bar_ext;
      // titleBarExt is looked up last, so if it alone is absent every other view has already been
      // found and the message names title_bar_ext.
      ChatUIKitTitleBarCommon titleBarExt = ToastHelper.findChildView(id, rootView);
      if (titleBarExt == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all ten lookups, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new UikitLayoutGroupManagementBinding((LinearLayoutCompat) rootView, chatHeaderDivider,
          groupInviteConfirm, groupModifyName, itemGroupAdmin, itemGroupAdminTransfer,
          itemGroupApprovalManagement, itemGroupDestroy, itemGroupMemberManagement,
          itemGroupMuteManagement, titleBarExt);
    }
    // Runs only after a break; the saved id becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
