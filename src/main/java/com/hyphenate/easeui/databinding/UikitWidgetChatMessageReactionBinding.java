/*
 * Gives typed access to the message reaction row. `inflate` loads
 * `uikit_widget_chat_message_reaction` and hands it to `bind`. `bind` finds the reaction flow
 * layout and the icon under the LinearLayout root and returns them together. `bind` checks the ids
 * in a fixed order and throws NullPointerException naming the first absent one, so a returned
 * object never holds a null view.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetChatMessageReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitFlowLayout flowReactionList;

  @NonNull
  public final AppCompatImageView ivIcon;

  private UikitWidgetChatMessageReactionBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitFlowLayout flowReactionList, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.flowReactionList = flowReactionList;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Root params come from parent, but attaching is left to the branch below, so `bind` gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.uikit_widget_chat_message_reaction, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // `flow_reaction_list` is checked before `iv_icon`, so if both are absent the error names
      // `flow_reaction_list`.
      id = R.id.flow_reaction_list;
      ChatUIKitFlowLayout flowReactionList = (ChatUIKitFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowReactionList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view handed to `bind` is not a
      // LinearLayout. A caller binding an already-inflated view must pass this layout's root.
      return new UikitWidgetChatMessageReactionBinding((LinearLayout) rootView, flowReactionList, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
