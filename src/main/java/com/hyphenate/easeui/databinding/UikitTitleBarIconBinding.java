/*
 * Binds the uikit_title_bar_icon layout. Its ConstraintLayout root is also exposed as iconGroup,
 * alongside a ChatUIKitImageView ivIcon and a tvStatus TextView. bind requires iv_icon and
 * tv_status, throwing a NullPointerException that names the first one not found. inflate always
 * routes through bind.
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

public final class UikitTitleBarIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns; bind sets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout iconGroup;

  @NonNull
  public final ChatUIKitImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  private UikitTitleBarIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconGroup, @NonNull ChatUIKitImageView ivIcon,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitTitleBarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so parent only contributes LayoutParams. The root is added with
   * addView when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static UikitTitleBarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_title_bar_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTitleBarIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView before any id is assigned. This is allowed because this step has no
      // break, and id is set before the first break can run.
      ConstraintLayout iconGroup = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ChatUIKitImageView ivIcon = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ToastHelper.findView(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      // The root passes through the same cast twice, once for iconGroup and once for rootView, so
      // both fields hold one object.
      return new UikitTitleBarIconBinding((ConstraintLayout) rootView, iconGroup, ivIcon, tvStatus);
    }
    // Names the missing view through its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
