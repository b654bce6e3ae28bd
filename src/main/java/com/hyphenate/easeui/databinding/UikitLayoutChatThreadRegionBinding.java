/*
 * Binds the thread-region layout, R.layout.uikit_layout_chat_thread_region, to typed fields.
 * inflate creates the tree and passes it to bind, which checks each required child by id in a
 * fixed order and builds the binding only when all are present. Unlike the other children,
 * threadRegionItem is not searched for: it is the root view itself, so getRoot() and
 * threadRegionItem refer to the same ConstraintLayout. A missing child raises a
 * NullPointerException carrying that child's resource name.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

/**
 * Instances come only from bind, so every field refers to a view that was found in, or is the root
 * of, the tree passed there.
 */
public final class UikitLayoutChatThreadRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThreadIcon;

  @NonNull
  public final ImageView ivThreadRightIcon;

  @NonNull
  public final ChatUIKitImageView ivUserIcon;

  /**
   * Same object as rootView; bind sets it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout threadRegionItem;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgUsername;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvThreadMsgCount;

  @NonNull
  public final TextView tvThreadName;

  private UikitLayoutChatThreadRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThreadIcon, @NonNull ImageView ivThreadRightIcon,
      @NonNull ChatUIKitImageView ivUserIcon, @NonNull ConstraintLayout threadRegionItem,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgUsername, @NonNull TextView tvNoMsg,
      @NonNull TextView tvThreadMsgCount, @NonNull TextView tvThreadName) {
    this.rootView = rootView;
    this.ivThreadIcon = ivThreadIcon;
    this.ivThreadRightIcon = ivThreadRightIcon;
    this.ivUserIcon = ivUserIcon;
    this.threadRegionItem = threadRegionItem;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgUsername = tvMsgUsername;
    this.tvNoMsg = tvNoMsg;
    this.tvThreadMsgCount = tvThreadMsgCount;
    this.tvThreadName = tvThreadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_layout_chat_thread_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported below.
    int viewId;

    // Lookups run in the order below, and the first null ends the block with viewId still naming
    // that child. For example, with iv_user_icon absent, the two icon lookups before it succeed,
    // nothing after it runs, and the exception names iv_user_icon.
    missingId: {
      viewId = R.id.iv_thread_icon;
      ImageView ivThreadIcon = (ImageView) ToastHelper.find(viewId, rootView);
      if (ivThreadIcon == null) break missingId;
      viewId = R.id.iv_thread_right_icon;
      ImageView ivThreadRightIcon = (ImageView) ToastHelper.find(viewId, rootView);
      if (ivThreadRightIcon == null) break missingId;
      viewId = R.id.iv_user_icon;
      ChatUIKitImageView ivUserIcon = (ChatUIKitImageView) ToastHelper.find(viewId, rootView);
      if (ivUserIcon == null) break missingId;
      // No lookup and no null check: the root itself fills this field, so it can never be the
      // cause of a missing-view error. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout threadRegionItem = (ConstraintLayout) rootView;
      viewId = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) ToastHelper.find(viewId, rootView);
      if (tvMsgContent == null) break missingId;
      viewId = R.id.tv_msg_username;
      TextView tvMsgUsername = (TextView) ToastHelper.find(viewId, rootView);
      if (tvMsgUsername == null) break missingId;
      viewId = R.id.tv_no_msg;
      TextView tvNoMsg = (TextView) ToastHelper.find(viewId, rootView);
      if (tvNoMsg == null) break missingId;
      viewId = R.id.tv_thread_msg_count;
      TextView tvThreadMsgCount = (TextView) ToastHelper.find(viewId, rootView);
      if (tvThreadMsgCount == null) break missingId;
      viewId = R.id.tv_thread_name;
      TextView tvThreadName = (TextView) ToastHelper.find(viewId, rootView);
      if (tvThreadName == null) break missingId;
      return new UikitLayoutChatThreadRegionBinding((ConstraintLayout) rootView, ivThreadIcon,
          ivThreadRightIcon, ivUserIcon, threadRegionItem, tvMsgContent, tvMsgUsername, tvNoMsg,
          tvThreadMsgCount, tvThreadName);
    }
    // Reached only by a break, so viewId here is the id whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
