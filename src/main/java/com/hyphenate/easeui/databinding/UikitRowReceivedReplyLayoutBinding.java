/*
 * Binds the quoted-message block of a received row. The layout root is a ConstraintLayout, and
 * five child views are looked up by id: the quote text, name, icon, image and video icon. inflate
 * creates the view tree and hands it to bind. bind stops at the first missing id and throws with
 * that id's resource name; otherwise it builds the binding. Unlike the other fields, root comes
 * from the root view itself rather than from a lookup.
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

public final class UikitRowReceivedReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView quoteContent;
  @NonNull
  public final ImageView quoteIcon;
  @NonNull
  public final ChatUIKitImageView quoteImage;
  @NonNull
  public final TextView quoteName;
  @NonNull
  public final ImageView quoteVideoIcon;
  /**
   * Same object as rootView, because bind casts the passed view instead of finding a child. This
   * field and getRoot therefore always return one instance.
   */
  @NonNull
  public final ConstraintLayout root;
  private UikitRowReceivedReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quoteContent, @NonNull ImageView quoteIcon,
      @NonNull ChatUIKitImageView quoteImage, @NonNull TextView quoteName,
      @NonNull ImageView quoteVideoIcon, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.quoteContent = quoteContent;
    this.quoteIcon = quoteIcon;
    this.quoteImage = quoteImage;
    this.quoteName = quoteName;
    this.quoteVideoIcon = quoteVideoIcon;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done separately, so bind always
    // receives the inflated ConstraintLayout root.
    View root = inflater.inflate(R.layout.uikit_row_received_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedReplyLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the error after the block can name it.
    int id;
    missingId: {
      id = R.id.quote_content;
      TextView quoteContent = (TextView) ToastHelper.findView(id, rootView);
      if (quoteContent == null) {
        break missingId;
      }

      id = R.id.quote_icon;
      ImageView quoteIcon = (ImageView) ToastHelper.findView(id, rootView);
      if (quoteIcon == null) {
        break missingId;
      }

      id = R.id.quote_image;
      ChatUIKitImageView quoteImage = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_name;
      TextView quoteName = (TextView) ToastHelper.findView(id, rootView);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quote_video_icon;
      ImageView quoteVideoIcon = (ImageView) ToastHelper.findView(id, rootView);
      if (quoteVideoIcon == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the view given to bind. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new UikitRowReceivedReplyLayoutBinding((ConstraintLayout) rootView, quoteContent,
          quoteIcon, quoteImage, quoteName, quoteVideoIcon, root);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
