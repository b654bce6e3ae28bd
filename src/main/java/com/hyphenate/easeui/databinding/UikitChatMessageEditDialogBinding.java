/*
 * Holds typed, final references to the message edit dialog's text field, done button and title.
 * inflate builds the layout and hands its root to bind. bind resolves the three views by id in a
 * fixed order and builds the holder only when all are found; otherwise it throws for the first one
 * missing. getRoot returns the ConstraintLayout root.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitChatMessageEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtMsgEdit;

  @NonNull
  public final ImageButton ibDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static UikitChatMessageEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and no container sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitChatMessageEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_chat_message_edit_dialog, parent, false);
    // Adding the root by hand means the inflated view itself, not the parent, is what reaches
    // bind. A true flag with a null parent throws from addView.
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

  private UikitChatMessageEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtMsgEdit, @NonNull ImageButton ibDone,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtMsgEdit = edtMsgEdit;
    this.ibDone = ibDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UikitChatMessageEditDialogBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.edt_msg_edit;
    EditText edtMsgEdit = (EditText) ToastHelper.findView(id, rootView);
    if (edtMsgEdit != null) {
      id = R.id.ib_done;
      ImageButton ibDone = (ImageButton) ToastHelper.findView(id, rootView);
      if (ibDone != null) {
        id = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) ToastHelper.findView(id, rootView);
        if (tvTitle != null) {
          // The cast assumes the layout's root is a ConstraintLayout; any other root type ends in
          // a ClassCastException instead of the missing-view error.
          return new UikitChatMessageEditDialogBinding((ConstraintLayout) rootView, edtMsgEdit, ibDone,
              tvTitle);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
