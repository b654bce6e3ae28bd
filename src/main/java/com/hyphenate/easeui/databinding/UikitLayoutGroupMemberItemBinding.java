/*
 * Binds the uikit_layout_group_member_item layout: a ConstraintLayout root with an ImageFilterView
 * avatar and a TextView name. bind checks avatar first and name second, so when both are absent
 * the error names avatar. A binding is built only when both are found, and either inflate overload
 * creates the view and then passes it to bind.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView name;

  private UikitLayoutGroupMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment; attaching is left to the flag below so
    // bind always gets the root view.
    View root = inflater.inflate(R.layout.uikit_layout_group_member_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupMemberItemBinding bind(@NonNull View rootView) {
    // id carries the last tried id out of the labelled block; if avatar is found but name is not,
    // it holds R.id.name when the message is built.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageFilterView avatar = ToastHelper.findChildView(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ToastHelper.findChildView(id, rootView);
      if (name == null) {
        break missingId;
      }

      // The two found views are passed in the order the private constructor declares them, after
      // the root cast.
      return new UikitLayoutGroupMemberItemBinding((ConstraintLayout) rootView, avatar, name);
    }
    // Reached only through a break; the saved id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
