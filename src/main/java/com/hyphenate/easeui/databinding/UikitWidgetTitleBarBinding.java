/*
 * Gives typed access to the title bar layout, `uikit_widget_title_bar`, under a RelativeLayout
 * root. `inflate` creates the view tree and `bind` looks up six child views by id, a
 * MaterialToolbar among them. The `root` field is the root view itself, so it and `getRoot` return
 * the same object. `bind` throws NullPointerException naming the first missing id and casts each
 * found view to its field's type.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both image fields are ChatUIKitImageView. The layout must declare that class for each id, or
   * the cast in `bind` fails.
   */
  @NonNull
  public final ChatUIKitImageView ivIcon;

  @NonNull
  public final ChatUIKitImageView ivStatus;

  @NonNull
  public final ConstraintLayout markLayer;

  /**
   * Same object as `rootView`, not a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private UikitWidgetTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatUIKitImageView ivIcon, @NonNull ChatUIKitImageView ivStatus,
      @NonNull ConstraintLayout markLayer, @NonNull RelativeLayout root,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.markLayer = markLayer;
    this.root = root;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTitleBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetTitleBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetTitleBarBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. Example: if `iv_status` and `tv_title` are missing, id still
      // holds `iv_status` at the break, so that name is reported.
      id = R.id.iv_icon;
      ChatUIKitImageView ivIcon = (ChatUIKitImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ChatUIKitImageView ivStatus = (ChatUIKitImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mark_layer;
      ConstraintLayout markLayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (markLayer == null) {
        break missingId;
      }

      // This cast comes after the first three lookups. A wrong root type therefore surfaces as
      // ClassCastException only when those three views were found; otherwise the missing-view
      // error is thrown first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Cast to MaterialToolbar, so a toolbar of another class under this id throws
      // ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. `rootView` and `root` are passed as the same
      // view.
      return new UikitWidgetTitleBarBinding((RelativeLayout) rootView, ivIcon, ivStatus, markLayer, root, toolbar, tvSubtitle, tvTitle);
    }
    // Converts the id left in the local into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
