/*
 * Holds typed references to the thirteen named views of the uikit_layout_group_edit_remark layout,
 * whose root is a LinearLayoutCompat. Either inflate overload creates the layout and hands its
 * root to bind. bind looks each view up by id in a fixed order and calls the private constructor
 * only after all thirteen are found. If any lookup returns null, bind throws a
 * NullPointerException naming the first id it could not find, so a caller never receives a binding
 * with a missing view.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.textfield.TextInputEditText;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import app.util.ToastHelper;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in a
 * call to bind.
 */
public final class UikitLayoutGroupEditRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ImageFilterView clear;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editNameTips;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageFilterView groupAvatar;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView left;

  @NonNull
  public final AppCompatButton sure;

  @NonNull
  public final ChatUIKitTitleBarCommon titleBar;

  @NonNull
  public final View topLine;

  private UikitLayoutGroupEditRemarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomLine, @NonNull View chatHeaderDivider, @NonNull ImageFilterView clear,
      @NonNull TextView copy, @NonNull TextView editName, @NonNull TextView editNameTips,
      @NonNull TextInputEditText editText, @NonNull ImageFilterView groupAvatar,
      @NonNull TextView groupName, @NonNull TextView left, @NonNull AppCompatButton sure,
      @NonNull ChatUIKitTitleBarCommon titleBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.chatHeaderDivider = chatHeaderDivider;
    this.clear = clear;
    this.copy = copy;
    this.editName = editName;
    this.editNameTips = editNameTips;
    this.editText = editText;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.left = left;
    this.sure = sure;
    this.titleBar = titleBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that was passed to bind, which is the top-level view of
    // the inflated layout.
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller must add getRoot() to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching; the attach is done by hand below so that bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.uikit_layout_group_edit_remark, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupEditRemarkBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    // Each break leaves this block early and skips the constructor; the block ends in a return, so
    // code after it runs only through a break.
    missingId: {
      id = R.id.bottom_line;
      // Lookups run in the order of the constructor's parameters and the first null stops them, so
      // if both clear and sure were absent the error would name clear.
      View bottomLine = ToastHelper.findChildView(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.chat_header_divider;
      View chatHeaderDivider = ToastHelper.findChildView(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageFilterView clear = ToastHelper.findChildView(id, rootView);
      if (clear == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ToastHelper.findChildView(id, rootView);
      if (copy == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextView editName = ToastHelper.findChildView(id, rootView);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_name_tips;
      TextView editNameTips = ToastHelper.findChildView(id, rootView);
      if (editNameTips == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ToastHelper.findChildView(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ImageFilterView groupAvatar = ToastHelper.findChildView(id, rootView);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ToastHelper.findChildView(id, rootView);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ToastHelper.findChildView(id, rootView);
      if (left == null) {
        break missingId;
      }

      id = R.id.sure;
      AppCompatButton sure = ToastHelper.findChildView(id, rootView);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBarCommon titleBar = ToastHelper.findChildView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ToastHelper.findChildView(id, rootView);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a root that is not a LinearLayoutCompat, which would throw ClassCastException here.
      return new UikitLayoutGroupEditRemarkBinding((LinearLayoutCompat) rootView, bottomLine,
          chatHeaderDivider, clear, copy, editName, editNameTips, editText, groupAvatar, groupName,
          left, sure, titleBar, topLine);
    }
    // getResourceName turns the saved id into its full name, for example a string ending in
    // id/top_line when topLine was the first view not found, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
