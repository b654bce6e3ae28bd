/*
 * Gives typed access to the chat history fragment layout: a LinearLayout root with a header
 * divider, a ChatUIKitHistoryLayout and a ChatUIKitTitleBarExt. The inflate overloads inflate
 * unattached, optionally add the root to the parent, and delegate to bind. bind resolves the
 * children in order and builds the binding through the private constructor, or throws naming the
 * first child it could not find.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.chathistory.ChatUIKitHistoryLayout;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import androidx.viewbinding.ViewBindings;

public final class UikitFragmentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitHistoryLayout layoutChat;

  @NonNull
  public final ChatUIKitTitleBarExt titleBarExt;

  @NonNull
  public static UikitFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the separate addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitFragmentChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitHistoryLayout layoutChat,
      @NonNull ChatUIKitTitleBarExt titleBarExt) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.layoutChat = layoutChat;
    this.titleBarExt = titleBarExt;
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are checked in the order divider, layout_chat, then title_bar_ext, and the
      // divider stays an untyped View. Only the layout_chat and title_bar_ext lookups can fail
      // with a ClassCastException if the view has the wrong type.
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      // Although the field is named layoutChat, the view under layout_chat here must be a
      // ChatUIKitHistoryLayout, or the cast fails.
      ChatUIKitHistoryLayout layoutChat = (ChatUIKitHistoryLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.title_bar_ext;
      ChatUIKitTitleBarExt titleBarExt = (ChatUIKitTitleBarExt) ViewBindings.findChildViewById(rootView, id);
      if (titleBarExt == null) {
        break missingId;
      }

      return new UikitFragmentChatHistoryBinding((LinearLayout) rootView, chatHeaderDivider,
          layoutChat, titleBarExt);
    }
    // This is reached only by a break, with id still set to the lookup that returned null, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
