/*
 * Binds the default no-data layout, R.layout.uikit_layout_default_no_data, exposing its root
 * ConstraintLayout and one ChatUIKitImageView, ivNoData. inflate creates the tree and calls bind.
 * bind fails with a NullPointerException naming iv_no_data if that child is absent.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitLayoutDefaultNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivNoData;

  private UikitLayoutDefaultNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is attached through addView.
    View root = inflater.inflate(R.layout.uikit_layout_default_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutDefaultNoDataBinding bind(@NonNull View rootView) {
    int viewId;

    viewId = R.id.iv_no_data;
    ChatUIKitImageView ivNoData = (ChatUIKitImageView) ToastHelper.find(viewId, rootView);
    // With a single lookup, the error is raised inline instead of through a labeled block.
    if (ivNoData == null) {
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root cast comes after the lookup, so a missing image is reported before a wrong root
    // type.
    return new UikitLayoutDefaultNoDataBinding((ConstraintLayout) rootView, ivNoData);
  }
}
