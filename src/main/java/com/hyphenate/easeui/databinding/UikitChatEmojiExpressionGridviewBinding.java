/*
 * Wraps the emoji grid layout: a ConstraintLayout root holding a delete button, a send button, a
 * RecyclerView with ID gridview and a LinearLayout with ID ll_action. bind checks these four IDs
 * in that order, so when several are absent the exception names only the earliest. For example,
 * with both buttons missing it reports btn_emoji_delete. Both inflate overloads pass the inflated
 * root to bind, and the final fields stay fixed from then on.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitChatEmojiExpressionGridviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEmojiDelete;

  @NonNull
  public final AppCompatImageButton btnEmojiSend;

  /**
   * Typed as RecyclerView, so the view under ID gridview must be a RecyclerView or the cast in
   * bind throws.
   */
  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout llAction;

  private UikitChatEmojiExpressionGridviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnEmojiDelete, @NonNull AppCompatImageButton btnEmojiSend,
      @NonNull RecyclerView gridview, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.btnEmojiDelete = btnEmojiDelete;
    this.btnEmojiSend = btnEmojiSend;
    this.gridview = gridview;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitChatEmojiExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitChatEmojiExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added to parent below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.uikit_chat_emoji_expression_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitChatEmojiExpressionGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_emoji_delete;
      // The first of four checks; a null here ends binding before the other three IDs are looked
      // up.
      AppCompatImageButton btnEmojiDelete = (AppCompatImageButton) ToastHelper.findChildViewById(id, rootView);
      if (btnEmojiDelete == null) {
        break missingId;
      }

      id = R.id.btn_emoji_send;
      AppCompatImageButton btnEmojiSend = (AppCompatImageButton) ToastHelper.findChildViewById(id, rootView);
      if (btnEmojiSend == null) {
        break missingId;
      }

      id = R.id.gridview;
      // Reached only after both buttons were found, so this failure reports gridview.
      RecyclerView gridview = (RecyclerView) ToastHelper.findChildViewById(id, rootView);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = (LinearLayout) ToastHelper.findChildViewById(id, rootView);
      if (llAction == null) {
        break missingId;
      }

      // Constructed only after all four lookups returned non-null views; the root cast happens
      // last.
      return new UikitChatEmojiExpressionGridviewBinding((ConstraintLayout) rootView,
          btnEmojiDelete, btnEmojiSend, gridview, llAction);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
