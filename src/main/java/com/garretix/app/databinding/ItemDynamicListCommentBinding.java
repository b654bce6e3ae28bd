/*
 * Binds the item_dynamic_list_comment layout, whose root is a FrameLayout holding one required
 * text view. inflate creates the tree and delegates to bind, which either returns a binding with
 * both references or throws naming the missing ID.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

/**
 * 动态评论项布局Binding。
 */
public final class ItemDynamicListCommentBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView tvCommentText;

  private ItemDynamicListCommentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCommentText) {
    this.rootView = rootView;
    this.tvCommentText = tvCommentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_list_comment, parent, false);
    // Needs a non-null parent when attachToParent is true; inflation itself never attaches, so
    // bind always receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListCommentBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always reports tv_comment_text.
    missingId: {
      id = R.id.tv_comment_text;
      TextView tvCommentText = (TextView) ToastHelper.findView(R.id.tv_comment_text, rootView);
      if (tvCommentText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new ItemDynamicListCommentBinding((FrameLayout) rootView, tvCommentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
