/*
 * Binds the add-contact activity layout: a ConstraintLayout root holding an avatar image, a title
 * bar and four text views. Both inflate overloads hand the inflated root to bind. bind looks up
 * the six children by id in a fixed order and builds the binding only after every lookup succeeds.
 * If any child is absent, the result is a NullPointerException naming that id, never a partly
 * filled binding.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class UikitActivityContactAddLayoutBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivAvatar;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignature;

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static UikitActivityContactAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityContactAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is a separate, optional step. If the caller sets
    // attachToParent, parent must not be null.
    View root = inflater.inflate(R.layout.uikit_activity_contact_add_layout, parent, false);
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

  private UikitActivityContactAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivAvatar, @NonNull ChatUIKitTitleBar titleBar,
      @NonNull TextView tvAddContact, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvAddContact = tvAddContact;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSignature = tvSignature;
  }

  @NonNull
  public static UikitActivityContactAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: avatar, title bar, add-contact text, name, number, signature. The
    // first null breaks out with id still set to that child's id. For example, if tv_name is
    // missing after the first three are found, the error names tv_name.
    missingId: {
      id = R.id.iv_avatar;
      // The casts assume the layout declares these ids with these view types; a mismatch throws
      // ClassCastException rather than returning null.
      ChatUIKitImageView ivAvatar = (ChatUIKitImageView) ToastHelper.findChildView(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ToastHelper.findChildView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      TextView tvAddContact = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvSignature == null) {
        break missingId;
      }

      // The constructor is reached only when all six lookups are non-null, which backs every
      // field's @NonNull.
      return new UikitActivityContactAddLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          titleBar, tvAddContact, tvName, tvNumber, tvSignature);
    }
    // getResourceName turns the recorded int id into its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
