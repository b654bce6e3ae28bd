/*
 * Binds the uikit_layout_group_mute_management layout to typed fields: a divider, a switch item,
 * an arrow item and a title bar. inflate loads the resource and delegates to bind, which finds
 * each child by id in a fixed order, builds the holder once all of them exist, and otherwise
 * throws NullPointerException naming the first id that was not found. All fields are final and set
 * only by the private constructor, which bind alone calls, so a holder never exists with a missing
 * view.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutGroupMuteManagementBinding implements ViewBinding {
  /**
   * Root typed as LinearLayoutCompat; bind casts the given view to this type, so binding any other
   * root throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitSwitchItemView groupMuteAll;

  @NonNull
  public final ChatUIKitArrowItemView itemGroupMuteMember;

  @NonNull
  public final ChatUIKitTitleBarCommon titleBarExt;

  private UikitLayoutGroupMuteManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitSwitchItemView groupMuteAll,
      @NonNull ChatUIKitArrowItemView itemGroupMuteMember,
      @NonNull ChatUIKitTitleBarCommon titleBarExt) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.groupMuteAll = groupMuteAll;
    this.itemGroupMuteMember = itemGroupMuteMember;
    this.titleBarExt = titleBarExt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupMuteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at the inflater call; attaching is done afterwards through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static UikitLayoutGroupMuteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_group_mute_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id with no matching view. For example, if group_mute_all and title_bar_ext
   * are both absent, id is left at group_mute_all and that name is reported.
   */
  @NonNull
  public static UikitLayoutGroupMuteManagementBinding bind(@NonNull View rootView) {
    // Each step records its id, so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.chat_header_divider;
      // No cast here, so any view type with this id is accepted as the divider.
      View chatHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.group_mute_all;
      ChatUIKitSwitchItemView groupMuteAll =
          (ChatUIKitSwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (groupMuteAll == null) {
        break missingId;
      }

      id = R.id.item_group_mute_member;
      ChatUIKitArrowItemView itemGroupMuteMember =
          (ChatUIKitArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMuteMember == null) {
        break missingId;
      }

      id = R.id.title_bar_ext;
      ChatUIKitTitleBarCommon titleBarExt =
          (ChatUIKitTitleBarCommon) ViewBindings.findChildViewById(rootView, id);
      if (titleBarExt == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new UikitLayoutGroupMuteManagementBinding((LinearLayoutCompat) rootView,
          chatHeaderDivider, groupMuteAll, itemGroupMuteMember, titleBarExt);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
