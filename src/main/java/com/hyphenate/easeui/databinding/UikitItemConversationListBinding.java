/*
 * Inflates the uikit_item_conversation_list layout and binds seventeen public view fields. Sixteen
 * are children found by ID, and cvItemRoot is the ConstraintLayout root itself. bind checks the
 * children one at a time in field order and stops at the first missing one, throwing with that
 * ID's resource name. The holder is built only when all sixteen are present. Because the root is
 * cast partway through the checks, the kind of failure depends on which problem is met first.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitItemConversationListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ChatUIKitImageView avatar;

  public final Barrier barrierMessage;

  public final View barrierView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  public final ConstraintLayout cvItemRoot;

  public final ImageView ivTopLabel;

  public final TextView mentioned;

  public final TextView message;

  public final ImageView msgMute;

  public final ImageView msgState;

  public final TextView name;

  public final RelativeLayout rlUnreadRight;

  public final TextView time;

  public final View unreadMsgDot;

  public final View unreadMsgDotRight;

  public final TextView unreadMsgNumber;

  public final TextView unreadMsgNumberRight;

  public final View viewBottomDivider;

  /**
   * Private; rootView and cvItemRoot both receive the same root instance from bind.
   */
  private UikitItemConversationListBinding(ConstraintLayout rootView,
      ChatUIKitImageView avatar, Barrier barrierMessage,
      View barrierView, ConstraintLayout cvItemRoot,
      ImageView ivTopLabel, TextView mentioned, TextView message,
      ImageView msgMute, ImageView msgState, TextView name,
      RelativeLayout rlUnreadRight, TextView time, View unreadMsgDot,
      View unreadMsgDotRight, TextView unreadMsgNumber,
      TextView unreadMsgNumberRight, View viewBottomDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrierMessage = barrierMessage;
    this.barrierView = barrierView;
    this.cvItemRoot = cvItemRoot;
    this.ivTopLabel = ivTopLabel;
    this.mentioned = mentioned;
    this.message = message;
    this.msgMute = msgMute;
    this.msgState = msgState;
    this.name = name;
    this.rlUnreadRight = rlUnreadRight;
    this.time = time;
    this.unreadMsgDot = unreadMsgDot;
    this.unreadMsgDotRight = unreadMsgDotRight;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitItemConversationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitItemConversationListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attachToRoot stays false. A caller
    // that passes true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.uikit_item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitItemConversationListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ChatUIKitImageView avatar = ToastHelper.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_message;
      Barrier barrierMessage = ToastHelper.findChildViewById(id, rootView);
      if (barrierMessage == null) {
        break missingId;
      }

      id = R.id.barrier_view;
      View barrierView = ToastHelper.findChildViewById(id, rootView);
      if (barrierView == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up by ID, so cvItemRoot can never be
      // reported missing. If the root is not a ConstraintLayout, ClassCastException is thrown at
      // this point. That happens after avatar, barrier_message and barrier_view have been found,
      // but before any later ID is checked.
      ConstraintLayout cvItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_top_label;
      ImageView ivTopLabel = ToastHelper.findChildViewById(id, rootView);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.mentioned;
      TextView mentioned = ToastHelper.findChildViewById(id, rootView);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ToastHelper.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_mute;
      ImageView msgMute = ToastHelper.findChildViewById(id, rootView);
      if (msgMute == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ToastHelper.findChildViewById(id, rootView);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ToastHelper.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = ToastHelper.findChildViewById(id, rootView);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ToastHelper.findChildViewById(id, rootView);
      if (time == null) {
        break missingId;
      }

      // unread_msg_dot and unread_msg_dot_right are separate required views, as are the two unread
      // number text views. Both views of each pair must exist for bind to succeed.
      id = R.id.unread_msg_dot;
      View unreadMsgDot = ToastHelper.findChildViewById(id, rootView);
      if (unreadMsgDot == null) {
        break missingId;
      }

      id = R.id.unread_msg_dot_right;
      View unreadMsgDotRight = ToastHelper.findChildViewById(id, rootView);
      if (unreadMsgDotRight == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ToastHelper.findChildViewById(id, rootView);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = ToastHelper.findChildViewById(id, rootView);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ToastHelper.findChildViewById(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // This cast repeats the one made for cvItemRoot, so it cannot fail once execution reaches
      // this line.
      return new UikitItemConversationListBinding((ConstraintLayout) rootView, avatar,
          barrierMessage, barrierView, cvItemRoot, ivTopLabel, mentioned, message, msgMute, msgState,
          name, rlUnreadRight, time, unreadMsgDot, unreadMsgDotRight, unreadMsgNumber,
          unreadMsgNumberRight, viewBottomDivider);
    }
    // Example: if every view is present except msg_state, the checks pass avatar through msg_mute
    // and id is left at R.id.msg_state. The message names that resource, and views after it, such
    // as name, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
