/*
 * Builds typed references to the views of the comment dialog layout: an input field, two image
 * views, a list and a title under a LinearLayout root. The inflate overloads inflate
 * fragment_comment_dialog and pass the result to bind. bind looks up each required child in a
 * fixed order and creates the binding only when all five are found. Otherwise it stops at the
 * first view that is missing and throws an exception naming that view.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivClose, @NonNull ImageView ivNoComment,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ivNoComment = ivNoComment;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here, and addView attaches the view
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if iv_close is absent, the block stops there and the message names
    // iv_close rather than any later view.
    missingId: {
      id = R.id.et_comment;
      // A null result is treated as a missing view, while a found view of the wrong type fails the
      // cast with ClassCastException instead.
      EditText etComment = (EditText) ToastHelper.findChildViewById(R.id.et_comment, rootView);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ToastHelper.findChildViewById(R.id.iv_close, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_no_comment;
      ImageView ivNoComment = (ImageView) ToastHelper.findChildViewById(R.id.iv_no_comment, rootView);
      if (ivNoComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ToastHelper.findChildViewById(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHelper.findChildViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCommentDialogBinding((LinearLayout) rootView, etComment, ivClose,
          ivNoComment, recyclerView, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, so the exception message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
