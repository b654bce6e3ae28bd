/*
 * Gives typed access to the quoted-message bar layout, `uikit_widget_chat_message_reply`, under a
 * ConstraintLayout root. `inflate` creates the view tree and `bind` resolves seven child views by
 * id. Before each lookup, `bind` stores the id in one shared local, so when a lookup fails the
 * code after the block reports exactly that id. A returned binding therefore holds only non-null
 * views, and callers reach the root through `getRoot`.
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

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetChatMessageReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelSelect;

  @NonNull
  public final TextView quoteContent;

  @NonNull
  public final ImageView quoteIcon;

  /**
   * Typed as the kit's ChatUIKitImageView, not a plain ImageView. `bind` casts to this type, so
   * the layout must declare that class for this id.
   */
  @NonNull
  public final ChatUIKitImageView quoteImage;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final TextView quoteReplyTo;

  @NonNull
  public final ImageView quoteVideoIcon;

  private UikitWidgetChatMessageReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelSelect, @NonNull TextView quoteContent,
      @NonNull ImageView quoteIcon, @NonNull ChatUIKitImageView quoteImage,
      @NonNull TextView quoteName, @NonNull TextView quoteReplyTo,
      @NonNull ImageView quoteVideoIcon) {
    this.rootView = rootView;
    this.cancelSelect = cancelSelect;
    this.quoteContent = quoteContent;
    this.quoteIcon = quoteIcon;
    this.quoteImage = quoteImage;
    this.quoteName = quoteName;
    this.quoteReplyTo = quoteReplyTo;
    this.quoteVideoIcon = quoteVideoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatMessageReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatMessageReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so `inflate` returns the new root rather than parent. `bind`
    // relies on that to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.uikit_widget_chat_message_reply, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so callers pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatMessageReplyBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. Example: if `quote_icon` and `quote_name` are both missing, id
      // still holds `quote_icon` at the break, and that name appears in the message.
      id = R.id.cancel_select;
      ImageView cancelSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSelect == null) {
        break missingId;
      }

      id = R.id.quote_content;
      TextView quoteContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quoteContent == null) {
        break missingId;
      }

      id = R.id.quote_icon;
      ImageView quoteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quoteIcon == null) {
        break missingId;
      }

      id = R.id.quote_image;
      // The cast succeeds only if the view found is a ChatUIKitImageView. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      ChatUIKitImageView quoteImage = (ChatUIKitImageView) ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_name;
      TextView quoteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quote_reply_to;
      TextView quoteReplyTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quoteReplyTo == null) {
        break missingId;
      }

      id = R.id.quote_video_icon;
      ImageView quoteVideoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quoteVideoIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root cast still throws if
      // `bind` was given a view that is not a ConstraintLayout.
      return new UikitWidgetChatMessageReplyBinding((ConstraintLayout) rootView, cancelSelect, quoteContent, quoteIcon, quoteImage, quoteName, quoteReplyTo, quoteVideoIcon);
    }
    // getResourceName turns the int id into `package:type/name` text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
