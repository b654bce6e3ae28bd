/*
 * Binds the conversation pop-up operation layout. Its root doubles as easyAlertDialogLayout, and
 * its single looked-up child is the RecyclerView rvContent. inflate builds the tree and calls
 * bind. bind casts the root first and then checks rvContent, throwing a NullPointerException with
 * its resource name when it is absent.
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

import app.util.ToastHelper;

public final class UikitLayoutConversationPopOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout easyAlertDialogLayout;

  @NonNull
  public final RecyclerView rvContent;

  private UikitLayoutConversationPopOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout easyAlertDialogLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutConversationPopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutConversationPopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is then added with addView.
    View root = inflater.inflate(R.layout.uikit_layout_conversation_pop_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutConversationPopOperateBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException even when rv_content exists.
    ConstraintLayout easyAlertDialogLayout = (ConstraintLayout) rootView;

    int viewId;

    viewId = R.id.rv_content;
    RecyclerView rvContent = (RecyclerView) ToastHelper.find(viewId, rootView);
    // With one lookup there is no labeled block; the error is raised inline.
    if (rvContent == null) {
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new UikitLayoutConversationPopOperateBinding((ConstraintLayout) rootView,
        easyAlertDialogLayout, rvContent);
  }
}
