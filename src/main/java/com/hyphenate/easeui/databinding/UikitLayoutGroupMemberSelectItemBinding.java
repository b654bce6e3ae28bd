/*
 * Binds the uikit_layout_group_member_select_item layout, a ConstraintLayout root holding a
 * checkbox, a divider, a ChatUIKitCustomAvatarView, two ConstraintLayouts, a letter header and two
 * text views for name and presence. bind looks up all eight views in constructor order and builds
 * the binding only when every lookup returns non-null. The first null ends the lookups and
 * produces a NullPointerException naming that id. Unlike the group list item binding, itemLayout
 * here is found by id rather than taken from the root.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

import app.util.ToastHelper;

/**
 * 群成员列表项布局
 */
public final class UikitLayoutGroupMemberSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field here: a layout without cb_select fails in bind rather than
   * yielding a null field.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final View divider;

  @NonNull
  public final ChatUIKitCustomAvatarView emPresence;

  /**
   * emPresence and emPresenceLayout are separate required lookups, so the layout must keep both
   * ids.
   */
  @NonNull
  public final ConstraintLayout emPresenceLayout;

  /**
   * Found by the item_layout id, not taken from the root as in the group list item binding.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Its id is the camelCase letterHeader, unlike the snake_case ids of the other views, so the
   * layout must keep that exact spelling.
   */
  @NonNull
  public final TextView letterHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresence;

  /**
   * Receives the eight views in the order bind looks them up, with the root first; it stores them
   * without further checks.
   */
  private UikitLayoutGroupMemberSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull View divider,
      @NonNull ChatUIKitCustomAvatarView emPresence,
      @NonNull ConstraintLayout emPresenceLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView letterHeader, @NonNull TextView tvName, @NonNull TextView tvPresence) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.divider = divider;
    this.emPresence = emPresence;
    this.emPresenceLayout = emPresenceLayout;
    this.itemLayout = itemLayout;
    this.letterHeader = letterHeader;
    this.tvName = tvName;
    this.tvPresence = tvPresence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the inflater returns the new root and bind can
    // search its children.
    View root = inflater.inflate(R.layout.uikit_layout_group_member_select_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupMemberSelectItemBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so the error path knows which of the eight lookups
    // failed.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ToastHelper.findChildView(id, rootView);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ToastHelper.findChildView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.em_presence;
      ChatUIKitCustomAvatarView emPresence = ToastHelper.findChildView(id, rootView);
      if (emPresence == null) {
        break missingId;
      }

      id = R.id.em_presence_layout;
      ConstraintLayout emPresenceLayout = ToastHelper.findChildView(id, rootView);
      if (emPresenceLayout == null) {
        break missingId;
      }

      // item_layout is a required lookup like the others; the layout must give it a
      // ConstraintLayout, because the result is assigned to that type.
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ToastHelper.findChildView(id, rootView);
      if (itemLayout == null) {
        break missingId;
      }

      // The id R.id.letterHeader matches the camelCase spelling in the layout.
      id = R.id.letterHeader;
      TextView letterHeader = ToastHelper.findChildView(id, rootView);
      if (letterHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ToastHelper.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_presence;
      TextView tvPresence = ToastHelper.findChildView(id, rootView);
      if (tvPresence == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before any ClassCastException from a wrong root type.
      return new UikitLayoutGroupMemberSelectItemBinding((ConstraintLayout) rootView, cbSelect,
          divider, emPresence, emPresenceLayout, itemLayout, letterHeader, tvName, tvPresence);
    }
    // If tv_presence is the only missing view, the first seven lookups succeed, id still holds
    // R.id.tv_presence, and the message names tv_presence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
