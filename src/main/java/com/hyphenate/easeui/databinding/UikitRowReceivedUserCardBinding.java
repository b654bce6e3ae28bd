/*
 * Exposes the views of the received user-card row through typed fields, created either by
 * inflating the layout or by binding an existing LinearLayout root. Both inflate overloads route
 * into bind. bind looks up twelve child views by id, one after another, and constructs the binding
 * only if every lookup returns a view. At the first null it stops and throws with that id's
 * resource name, so no partly filled binding is ever returned.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitRowReceivedUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ConstraintLayout bubble;
  @NonNull
  public final ConstraintLayout clBubbleOut;
  /**
   * Bound to R.id.head_Image_view, whose mixed-case name must match the layout's id exactly. It is
   * a separate view from ivUserhead.
   */
  @NonNull
  public final ChatUIKitImageView headImageView;
  @NonNull
  public final ChatUIKitImageView ivUserhead;
  @NonNull
  public final LinearLayout llBottomBubble;
  @NonNull
  public final RadioButton rbSelect;
  @NonNull
  public final TextView showLine;
  @NonNull
  public final TextView timestamp;
  /**
   * tvUserid and userId are distinct views found through different ids, tv_userid and user_id.
   */
  @NonNull
  public final TextView tvUserid;
  @NonNull
  public final TextView userCard;
  @NonNull
  public final TextView userId;
  @NonNull
  public final TextView userNickName;
  /**
   * Private, so the only way to get an instance is through bind, after all twelve views were
   * found.
   */
  private UikitRowReceivedUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView headImageView, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull LinearLayout llBottomBubble, @NonNull RadioButton rbSelect,
      @NonNull TextView showLine, @NonNull TextView timestamp, @NonNull TextView tvUserid,
      @NonNull TextView userCard, @NonNull TextView userId, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.rbSelect = rbSelect;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching through addView afterwards keeps bind
    // working on the card layout's own root.
    View root = inflater.inflate(R.layout.uikit_row_received_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedUserCardBinding bind(@NonNull View rootView) {
    // Carries the id under lookup out of the labeled block, so the exception can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ToastHelper.findView(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ToastHelper.findView(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      // If this lookup misses, id stays at R.id.head_Image_view, and the message names it even
      // though bubble and cl_bubble_out were found.
      id = R.id.head_Image_view;
      ChatUIKitImageView headImageView = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ToastHelper.findView(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) ToastHelper.findView(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = (TextView) ToastHelper.findView(id, rootView);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ToastHelper.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ToastHelper.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.user_card;
      TextView userCard = (TextView) ToastHelper.findView(id, rootView);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = (TextView) ToastHelper.findView(id, rootView);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = (TextView) ToastHelper.findView(id, rootView);
      if (userNickName == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new UikitRowReceivedUserCardBinding((LinearLayout) rootView, bubble, clBubbleOut,
          headImageView, ivUserhead, llBottomBubble, rbSelect, showLine, timestamp, tvUserid,
          userCard, userId, userNickName);
    }
    // Turns the failing id into its resource name, giving the readable name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
