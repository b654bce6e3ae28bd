/*
 * Binds the uikit_layout_item_switch layout to fields for an avatar, a SwitchCompat, two TextViews
 * and three divider views. inflate loads the resource and passes the root to bind, which looks up
 * the seven ids in order and builds the holder only if all of them are present. If any is absent,
 * bind throws NullPointerException naming the first one it missed. The constructor is private, so
 * bind is the only place instances come from, and all their fields are final and non-null.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutItemSwitchBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; bind's cast throws ClassCastException if the root is
   * any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView avatar;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMarginDivider;

  @NonNull
  public final View viewTopDivider;

  private UikitLayoutItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView avatar, @NonNull SwitchCompat switchItem,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull View viewMarginDivider, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.switchItem = switchItem;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewMarginDivider = viewMarginDivider;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add getRoot() to a
    // view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; addView does so only when requested, and throws
   * NullPointerException if parent is null in that case.
   */
  @NonNull
  public static UikitLayoutItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * First miss wins: if switch_item and view_divider are both absent, id stops at switch_item and
   * the later lookups never run. A view whose class cannot be cast to the field type throws
   * ClassCastException.
   */
  @NonNull
  public static UikitLayoutItemSwitchBinding bind(@NonNull View rootView) {
    // Each step records its id, so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ChatUIKitImageView avatar = (ChatUIKitImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.switch_item;
      // Requires a SwitchCompat, and a different switch class under this id fails the cast.
      SwitchCompat switchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // This lookup and the two that follow are uncast, so any view type is accepted as a divider.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_margin_divider;
      View viewMarginDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      return new UikitLayoutItemSwitchBinding((ConstraintLayout) rootView, avatar, switchItem,
          tvHint, tvTitle, viewDivider, viewMarginDivider, viewTopDivider);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
