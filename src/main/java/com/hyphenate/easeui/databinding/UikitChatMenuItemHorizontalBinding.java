/*
 * Holds typed, final references to the divider, image and text views of the horizontal chat menu
 * item layout. inflate builds the view tree and passes its root to bind, which looks up each child
 * by id and fails if any is missing. bind can also be called on its own for a tree built
 * elsewhere, and getRoot returns the top ConstraintLayout.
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

public final class UikitChatMenuItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public static UikitChatMenuItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitChatMenuItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so passing
    // attachToParent as true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.uikit_chat_menu_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitChatMenuItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static UikitChatMenuItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a lookup returns null, the exception below
    // names exactly that missing view; the lookups stop at the first null.
    id = R.id.divider;
    View divider = ToastHelper.findView(id, rootView);
    if (divider != null) {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ToastHelper.findView(id, rootView);
      if (image != null) {
        id = R.id.text;
        TextView text = (TextView) ToastHelper.findView(id, rootView);
        if (text != null) {
          return new UikitChatMenuItemHorizontalBinding((ConstraintLayout) rootView, divider, image, text);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
