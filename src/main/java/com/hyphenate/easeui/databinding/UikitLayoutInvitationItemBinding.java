/*
 * Maps the uikit_layout_invitation_item layout onto fields for a divider, an avatar image and
 * three TextViews. inflate loads the resource and passes the root to bind, which looks up each
 * child by id and builds the holder, or throws NullPointerException naming the first child it
 * could not find. Because bind is the only caller of the private constructor, all five views are
 * known to be non-null whenever an instance exists.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutInvitationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemAction;

  @NonNull
  public final ChatUIKitImageView itemAvatar;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemTitle;

  private UikitLayoutInvitationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView itemAction,
      @NonNull ChatUIKitImageView itemAvatar, @NonNull TextView itemReason,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemAction = itemAction;
    this.itemAvatar = itemAvatar;
    this.itemReason = itemReason;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is responsible for placing getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; addView does it when requested, so a null
   * parent together with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static UikitLayoutInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is divider, item_action, item_avatar, item_reason, item_title; if item_action
   * and item_title are both missing, only item_action is reported.
   */
  @NonNull
  public static UikitLayoutInvitationItemBinding bind(@NonNull View rootView) {
    // Each step records its id, so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // Uncast, so the divider may be a view of any type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_action;
      TextView itemAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      // Cast to ChatUIKitImageView; a plain ImageView under this id throws ClassCastException.
      ChatUIKitImageView itemAvatar = (ChatUIKitImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new UikitLayoutInvitationItemBinding((ConstraintLayout) rootView, divider, itemAction,
          itemAvatar, itemReason, itemTitle);
    }
    // Only reached by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
