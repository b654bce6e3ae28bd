/*
 * Binds the conversation list layout: a ConstraintLayout root holding a RefreshLayout and a
 * RecyclerView. inflate builds the view tree and passes the root to bind. bind resolves
 * refresh_layout, then rv_list, and throws a NullPointerException naming the first one not found;
 * getRoot returns the root.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

import app.util.ToastHelper;

public final class UikitConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public static UikitConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment happens below, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.uikit_conversation_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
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

  private UikitConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static UikitConversationListBinding bind(@NonNull View rootView) {
    int id;
    // If refresh_layout is missing, rv_list is never searched and the message names
    // refresh_layout.
    id = R.id.refresh_layout;
    RefreshLayout refreshLayout = (RefreshLayout) ToastHelper.findView(id, rootView);
    if (refreshLayout != null) {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ToastHelper.findView(id, rootView);
      if (rvList != null) {
        // Both children were found; the root must be a ConstraintLayout for this cast to succeed.
        return new UikitConversationListBinding((ConstraintLayout) rootView, refreshLayout, rvList);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
