/*
 * Binds one entry of the uikit_layout_group_list_item layout. bind finds divider, groupAvatar and
 * groupName under the root in that order, and throws a NullPointerException naming the first one
 * missing. The ConstraintLayout root is exposed twice, as getRoot() and as itemLayout, and the
 * inflate overloads only create the view and pass it to bind.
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

import app.util.ToastHelper;

public final class UikitLayoutGroupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ChatUIKitImageView groupAvatar;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ConstraintLayout itemLayout;

  private UikitLayoutGroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ChatUIKitImageView groupAvatar,
      @NonNull TextView groupName, @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent,
    // and bind then receives the root rather than the parent.
    View root = inflater.inflate(R.layout.uikit_layout_group_list_item, parent, false);
    // A true flag with a null parent fails on addView, so callers that pass no parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupListItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried so the message after the labelled block names the missing view,
    // for example group_name when divider and group_avatar were both found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ToastHelper.findChildView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ChatUIKitImageView groupAvatar = ToastHelper.findChildView(id, rootView);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ToastHelper.findChildView(id, rootView);
      if (groupName == null) {
        break missingId;
      }

      // itemLayout needs no lookup because it is the root itself; this cast and the one in the
      // constructor call act on the same object.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new UikitLayoutGroupListItemBinding((ConstraintLayout) rootView, divider, groupAvatar,
          groupName, itemLayout);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
