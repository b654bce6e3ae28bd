/*
 * Inflates the uikit_item_chat_thread_list_item layout and binds its ConstraintLayout root with an
 * image view and two text views. bind is the only place where child references are resolved. The
 * inflate overloads just create the view tree and, if asked, attach it to a parent first.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitItemChatThreadListItemBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ChatUIKitImageView ivTopicIcon;

  public final TextView tvTopicContent;

  public final TextView tvTopicTitle;

  private UikitItemChatThreadListItemBinding(ConstraintLayout rootView,
      ChatUIKitImageView ivTopicIcon, TextView tvTopicContent,
      TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivTopicIcon = ivTopicIcon;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitItemChatThreadListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitItemChatThreadListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from that
    // parent. Those parameters apply once the root is attached, whether by the addView below or by
    // the caller.
    View root = inflater.inflate(R.layout.uikit_item_chat_thread_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitItemChatThreadListItemBinding bind(View rootView) {
    int id;
    // A null from any lookup exits the block early, and the ID left in id shows which view was
    // missing.
    missingId: {
      id = R.id.iv_topic_icon;
      ChatUIKitImageView ivTopicIcon = ToastHelper.findChildViewById(id, rootView);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ToastHelper.findChildViewById(id, rootView);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ToastHelper.findChildViewById(id, rootView);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new UikitItemChatThreadListItemBinding((ConstraintLayout) rootView, ivTopicIcon,
          tvTopicContent, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
