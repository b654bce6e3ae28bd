/*
 * Binds the chat message list layout, whose root is itself the RefreshLayout that wraps the
 * message RecyclerView. inflate builds the layout and hands its root to bind. bind requires the
 * message_list child, then stores the root twice, as getRoot's value and as messagesRefresh, so
 * both refer to the same object.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

import app.util.ToastHelper;

public final class UikitChatMessageListBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RefreshLayout messagesRefresh;

  @NonNull
  public static UikitChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_chat_message_list, parent, false);
    // Attaching after inflation lets the root, not the parent, reach bind; a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  private UikitChatMessageListBinding(@NonNull RefreshLayout rootView,
      @NonNull RecyclerView messageList, @NonNull RefreshLayout messagesRefresh) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.messagesRefresh = messagesRefresh;
  }

  @NonNull
  public static UikitChatMessageListBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.message_list;
    RecyclerView messageList = (RecyclerView) ToastHelper.findView(id, rootView);
    // Only the RecyclerView is looked up, and a null result stops binding before the root is cast.
    if (messageList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root view doubles as the refresh layout
    RefreshLayout messagesRefresh = (RefreshLayout) rootView;

    // Because the same object is passed twice, changes made through messagesRefresh also affect
    // the view returned by getRoot.
    return new UikitChatMessageListBinding(messagesRefresh, messageList, messagesRefresh);
  }
}
