/*
 * Gives typed access to the chat fragment layout: a LinearLayout root with a header divider, the
 * ChatUIKitLayout chat area, a ChatUIKitTitleBar and a ChatUIKitTitleBarExt. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and pass the root to
 * bind. bind finds the four children in order, throws on the first one absent, and otherwise
 * builds the binding through the private constructor.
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
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import androidx.viewbinding.ViewBindings;

public final class UikitFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitLayout layoutChat;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  @NonNull
  public final ChatUIKitTitleBarExt titleBarExt;

  @NonNull
  public static UikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only contributes layout params; with it true, addView
    // runs on the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.uikit_fragment_chat, parent, false);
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

  private UikitFragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitLayout layoutChat,
      @NonNull ChatUIKitTitleBar titleBar, @NonNull ChatUIKitTitleBarExt titleBarExt) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.layoutChat = layoutChat;
    this.titleBar = titleBar;
    this.titleBarExt = titleBarExt;
  }

  @NonNull
  public static UikitFragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_header_divider;
      // The divider is taken as a plain View with no cast, so any view type with this ID satisfies
      // the lookup. The next three are cast to their widget classes, and a view of the wrong type
      // there fails with ClassCastException rather than the missing-view error.
      View chatHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ChatUIKitLayout layoutChat = (ChatUIKitLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_ext;
      ChatUIKitTitleBarExt titleBarExt = (ChatUIKitTitleBarExt) ViewBindings.findChildViewById(rootView, id);
      if (titleBarExt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported before a wrong root type would be.
      return new UikitFragmentChatBinding((LinearLayout) rootView, chatHeaderDivider, layoutChat,
          titleBar, titleBarExt);
    }
    // id holds whichever of the four IDs broke out of the block. For example, if only
    // title_bar_ext is absent, the message names title_bar_ext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
