/*
 * Binds the URL-preview block of a received row, whose ConstraintLayout root holds a description
 * container, an icon, title, description and URL texts, and a divider. Either inflate overload
 * creates the tree and calls bind. bind looks up the six children by id in a fixed order. The
 * first null result ends the search and raises an exception naming that id; otherwise every
 * reference goes to the private constructor.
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

public final class UikitRowReceivedUrlPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout describeLayout;
  @NonNull
  public final ChatUIKitImageView ivIcon;
  @NonNull
  public final TextView tvDescribe;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvUrl;
  /**
   * Declared as View rather than a subclass, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View vDivider;
  private UikitRowReceivedUrlPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout describeLayout, @NonNull ChatUIKitImageView ivIcon,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle, @NonNull TextView tvUrl,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.describeLayout = describeLayout;
    this.ivIcon = ivIcon;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the preview layout's own root. The parent is
    // added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_row_received_url_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedUrlPreviewLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value after a break is the id that returned null.
    int id;
    missingId: {
      // Order matters for the error. If describe_layout and iv_icon exist but tv_describe does
      // not, the message names tv_describe, and tv_title, tv_url and v_divider are not searched.
      id = R.id.describe_layout;
      ConstraintLayout describeLayout = (ConstraintLayout) ToastHelper.findView(id, rootView);
      if (describeLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ChatUIKitImageView ivIcon = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ToastHelper.findView(id, rootView);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHelper.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = (TextView) ToastHelper.findView(id, rootView);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Only null is checked; no type cast is applied to the divider.
      View vDivider = ToastHelper.findView(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // All six lookups succeeded. Casting the root requires it to be a ConstraintLayout.
      return new UikitRowReceivedUrlPreviewLayoutBinding((ConstraintLayout) rootView, describeLayout,
          ivIcon, tvDescribe, tvTitle, tvUrl, vDivider);
    }
    // Resolves the failing numeric id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
