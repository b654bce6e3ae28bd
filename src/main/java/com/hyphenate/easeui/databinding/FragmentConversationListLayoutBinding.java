/*
 * Binds the conversation-list fragment layout to typed fields for the conversation list widget,
 * the search bar and the title bar. inflate produces the root, attaches it to a parent only on
 * request, and calls bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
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
import com.hyphenate.easeui.feature.conversation.widgets.ChatUIKitConversationListLayout;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class FragmentConversationListLayoutBinding implements ViewBinding {
  /**
   * Must be a LinearLayout at runtime, since bind casts the incoming root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitConversationListLayout listConversation;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitTitleBar titleConversations;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentConversationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitConversationListLayout listConversation,
      @NonNull ChatUIKitSearchView searchBar, @NonNull ChatUIKitTitleBar titleConversations) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.searchBar = searchBar;
    this.titleConversations = titleConversations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root carries no container
   * layout params.
   */
  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is list_conversation, search_bar, title_conversations. The first null result
   * exits the labeled block, and the remaining ids are not checked.
   */
  @NonNull
  public static FragmentConversationListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_conversation;
      ChatUIKitConversationListLayout listConversation =
          (ChatUIKitConversationListLayout) ToastHelper.findChildView(id, rootView);
      if (listConversation == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) ToastHelper.findChildView(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_conversations;
      ChatUIKitTitleBar titleConversations = (ChatUIKitTitleBar) ToastHelper.findChildView(id, rootView);
      if (titleConversations == null) {
        break missingId;
      }

      // All three lookups are non-null here, so the constructor receives only checked references.
      return new FragmentConversationListLayoutBinding((LinearLayout) rootView, listConversation,
          searchBar, titleConversations);
    }
    // Name of the missing view's id, looked up from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
