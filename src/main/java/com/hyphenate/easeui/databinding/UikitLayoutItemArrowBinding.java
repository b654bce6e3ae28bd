/*
 * Binds the uikit_layout_item_arrow layout: an avatar, an arrow ImageView, four TextViews and
 * three divider views. inflate loads the resource and passes the root to bind, which walks the
 * nine ids in a fixed order and builds the holder once every lookup succeeds. The first lookup
 * that returns null ends the walk, and bind then throws NullPointerException with that id's
 * resource name. The constructor is private and only bind calls it, so each field is non-null and
 * assigned exactly once.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutItemArrowBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout; bind casts the incoming view to this type, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView avatar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMarginDivider;

  @NonNull
  public final View viewTopDivider;

  private UikitLayoutItemArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView avatar, @NonNull ImageView ivArrow, @NonNull TextView tvContent,
      @NonNull TextView tvRight, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewDivider, @NonNull View viewMarginDivider, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewMarginDivider = viewMarginDivider;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutItemArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at the inflater; attachment happens only through addView, which
   * fails with NullPointerException when attachToParent is true and parent is null.
   */
  @NonNull
  public static UikitLayoutItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_item_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in field order and the first miss aborts the rest. For example, if tv_right
   * and view_top_divider are both absent, id stops at tv_right and the exception names it. Typed
   * lookups also throw ClassCastException when the view found has an incompatible class.
   */
  @NonNull
  public static UikitLayoutItemArrowBinding bind(@NonNull View rootView) {
    // Each step records its id, so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ChatUIKitImageView avatar = (ChatUIKitImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      id = R.id.view_divider;
      // This and the next two divider lookups are not cast, so views of any type are accepted for
      // them.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_margin_divider;
      View viewMarginDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // Only reached when all nine children exist; the root cast is the last thing that can fail.
      return new UikitLayoutItemArrowBinding((ConstraintLayout) rootView, avatar, ivArrow, tvContent,
          tvRight, tvSubtitle, tvTitle, viewDivider, viewMarginDivider, viewTopDivider);
    }
    // A break leaves id at the failing lookup, and getResourceName turns that number into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
