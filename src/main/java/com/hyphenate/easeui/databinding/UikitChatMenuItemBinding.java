/*
 * Wraps the chat menu item layout: a ConstraintLayout root holding an AppCompatImageView with ID
 * image, a nested ConstraintLayout with ID image_layout and a TextView with ID text. bind looks
 * them up in that order and throws a NullPointerException naming the first one not found. Both
 * inflate overloads end in bind.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitChatMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A separate ConstraintLayout found by ID, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView text;

  private UikitChatMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitChatMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitChatMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true, a null
    // parent throws below.
    View root = inflater.inflate(R.layout.uikit_chat_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitChatMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // image is checked first, so it is reported whenever it is missing, even if the other two
      // are missing as well.
      AppCompatImageView image = (AppCompatImageView) ToastHelper.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = (ConstraintLayout) ToastHelper.findChildViewById(id, rootView);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the root cast comes last.
      return new UikitChatMenuItemBinding((ConstraintLayout) rootView, image, imageLayout, text);
    }
    // For example, if only text is missing, id equals R.id.text here and the message ends with its
    // package:id/text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
