/*
 * Binds the eight views of the ease_layout_contact_details_ext layout to typed final fields. The
 * inflate overloads create the layout, optionally attach it to a parent, and always finish in
 * bind. bind looks up each child by id in declaration order and builds the binding only when every
 * lookup is non-null. Otherwise it throws a NullPointerException naming the first id that came
 * back empty.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import app.util.ToastHelper;

public final class EaseLayoutContactDetailsExtBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Kept as a plain View, so bind applies no cast to this lookup and any view type with that id is
   * accepted.
   */
  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitArrowItemView itemClear;

  @NonNull
  public final ChatUIKitArrowItemView itemSearchMessage;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final ChatUIKitSwitchItemView switchItemBlack;

  @NonNull
  public final ChatUIKitSwitchItemView switchItemDisturb;

  @NonNull
  public final ChatUIKitSwitchItemView switchItemPin;

  @NonNull
  public final ChatUIKitTitleBarExt titleBarExt;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private EaseLayoutContactDetailsExtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitArrowItemView itemClear,
      @NonNull ChatUIKitArrowItemView itemSearchMessage, @NonNull RecyclerView members,
      @NonNull ChatUIKitSwitchItemView switchItemBlack,
      @NonNull ChatUIKitSwitchItemView switchItemDisturb,
      @NonNull ChatUIKitSwitchItemView switchItemPin, @NonNull ChatUIKitTitleBarExt titleBarExt) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.itemClear = itemClear;
    this.itemSearchMessage = itemSearchMessage;
    this.members = members;
    this.switchItemBlack = switchItemBlack;
    this.switchItemDisturb = switchItemDisturb;
    this.switchItemPin = switchItemPin;
    this.titleBarExt = titleBarExt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent layout params.
   */
  @NonNull
  public static EaseLayoutContactDetailsExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to parent only if attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static EaseLayoutContactDetailsExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_contact_details_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up chat_header_divider first and title_bar_ext last; when several views are missing,
   * only the earliest in this order is reported, because the break skips the remaining lookups.
   */
  @NonNull
  public static EaseLayoutContactDetailsExtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ToastHelper.findChildView(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.item_clear;
      ChatUIKitArrowItemView itemClear = (ChatUIKitArrowItemView) ToastHelper.findChildView(id, rootView);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.item_search_message;
      ChatUIKitArrowItemView itemSearchMessage =
          (ChatUIKitArrowItemView) ToastHelper.findChildView(id, rootView);
      if (itemSearchMessage == null) {
        break missingId;
      }

      id = R.id.members;
      RecyclerView members = (RecyclerView) ToastHelper.findChildView(id, rootView);
      if (members == null) {
        break missingId;
      }

      id = R.id.switch_item_black;
      ChatUIKitSwitchItemView switchItemBlack =
          (ChatUIKitSwitchItemView) ToastHelper.findChildView(id, rootView);
      if (switchItemBlack == null) {
        break missingId;
      }

      id = R.id.switch_item_disturb;
      ChatUIKitSwitchItemView switchItemDisturb =
          (ChatUIKitSwitchItemView) ToastHelper.findChildView(id, rootView);
      if (switchItemDisturb == null) {
        break missingId;
      }

      id = R.id.switch_item_pin;
      ChatUIKitSwitchItemView switchItemPin =
          (ChatUIKitSwitchItemView) ToastHelper.findChildView(id, rootView);
      if (switchItemPin == null) {
        break missingId;
      }

      id = R.id.title_bar_ext;
      ChatUIKitTitleBarExt titleBarExt = (ChatUIKitTitleBarExt) ToastHelper.findChildView(id, rootView);
      if (titleBarExt == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast here throws a ClassCastException if the layout
      // root is not a LinearLayoutCompat.
      return new EaseLayoutContactDetailsExtBinding((LinearLayoutCompat) rootView, chatHeaderDivider,
          itemClear, itemSearchMessage, members, switchItemBlack, switchItemDisturb, switchItemPin,
          titleBarExt);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
