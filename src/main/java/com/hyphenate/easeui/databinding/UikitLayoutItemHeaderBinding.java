/*
 * Ties the uikit_layout_item_header layout to three fields: an arrow item, a RelativeLayout and a
 * TextView. inflate loads the resource and delegates to bind, which finds each child by id and
 * either builds the holder or throws NullPointerException naming the first missing id. Only bind
 * calls the private constructor, so each final field is guaranteed non-null.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutItemHeaderBinding implements ViewBinding {
  /**
   * The root as ConstraintLayout; a root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitArrowItemView headerItem;

  @NonNull
  public final RelativeLayout rlUnreadRight;

  @NonNull
  public final TextView unreadCount;

  private UikitLayoutItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitArrowItemView headerItem, @NonNull RelativeLayout rlUnreadRight,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.rlUnreadRight = rlUnreadRight;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; the root is joined to it through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static UikitLayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks header_item, then rl_unread_right, then unread_count; if the first two are both
   * missing, only header_item appears in the message.
   */
  @NonNull
  public static UikitLayoutItemHeaderBinding bind(@NonNull View rootView) {
    // Each step records its id, so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.header_item;
      ChatUIKitArrowItemView headerItem =
          (ChatUIKitArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      // Cast to RelativeLayout, so a different container type under this id throws
      // ClassCastException.
      RelativeLayout rlUnreadRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new UikitLayoutItemHeaderBinding((ConstraintLayout) rootView, headerItem,
          rlUnreadRight, unreadCount);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
