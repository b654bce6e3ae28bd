/*
 * Binds the chat reactions dialog layout, a LinearLayout root holding one RecyclerView. inflate
 * builds the tree and passes its root to bind, which looks up rv_reaction_list by id and throws a
 * NullPointerException naming it when the lookup returns null.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitDialogChatReactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public static UikitDialogChatReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogChatReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Adding the root by hand below means bind gets the
    // inflated root, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.uikit_dialog_chat_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitDialogChatReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReactionList) {
    this.rootView = rootView;
    this.rvReactionList = rvReactionList;
  }

  @NonNull
  public static UikitDialogChatReactionsBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.rv_reaction_list;
    RecyclerView rvReactionList = (RecyclerView) ToastHelper.findView(id, rootView);
    if (rvReactionList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast requires a LinearLayout at the top of the layout.
    return new UikitDialogChatReactionsBinding((LinearLayout) rootView, rvReactionList);
  }
}
