/*
 * Gives typed access to the views of the chat report layout. inflate builds the view tree from
 * R.layout.uikit_layout_chat_report, adds it to a parent when asked, and hands it to bind. bind
 * resolves eight child views by id and stores them in final fields. bind can also be used on a
 * tree inflated elsewhere, as long as its root is a ConstraintLayout and every required id
 * resolves. A missing child stops binding with a NullPointerException naming that id, so callers
 * get either a fully filled binding or none.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

/**
 * Instances come only from bind, through the private constructor, and only after every lookup
 * returned a view, so no public field is left null.
 */
public final class UikitLayoutChatReportBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView ivSheetIcon;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView reportReason;

  @NonNull
  public final ChatUIKitImageView reportTag;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RecyclerView rlSheetList;

  private UikitLayoutChatReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView ivSheetIcon,
      @NonNull TextView leftButton, @NonNull TextView reportReason,
      @NonNull ChatUIKitImageView reportTag, @NonNull TextView reportTitle,
      @NonNull TextView rightButton, @NonNull RecyclerView rlSheetList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivSheetIcon = ivSheetIcon;
    this.leftButton = leftButton;
    this.reportReason = reportReason;
    this.reportTag = reportTag;
    this.reportTitle = reportTitle;
    this.rightButton = rightButton;
    this.rlSheetList = rlSheetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while false keeps the
    // root detached until the explicit addView below. attachToParent true with a null parent fails
    // at that addView.
    View root = inflater.inflate(R.layout.uikit_layout_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutChatReportBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported below.
    int viewId;

    // viewId is updated before each lookup, so when a break leaves the block it still holds the id
    // that came back null. For example, if report_reason is missing, the three lookups before it
    // succeed, no later id is tried, and the message names report_reason.
    missingId: {
      viewId = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ToastHelper.find(viewId, rootView);
      if (bottomLayout == null) break missingId;
      viewId = R.id.ivSheetIcon;
      AppCompatImageView ivSheetIcon = (AppCompatImageView) ToastHelper.find(viewId, rootView);
      if (ivSheetIcon == null) break missingId;
      viewId = R.id.leftButton;
      TextView leftButton = (TextView) ToastHelper.find(viewId, rootView);
      if (leftButton == null) break missingId;
      viewId = R.id.report_reason;
      TextView reportReason = (TextView) ToastHelper.find(viewId, rootView);
      if (reportReason == null) break missingId;
      viewId = R.id.report_tag;
      ChatUIKitImageView reportTag = (ChatUIKitImageView) ToastHelper.find(viewId, rootView);
      if (reportTag == null) break missingId;
      viewId = R.id.report_title;
      TextView reportTitle = (TextView) ToastHelper.find(viewId, rootView);
      if (reportTitle == null) break missingId;
      viewId = R.id.rightButton;
      TextView rightButton = (TextView) ToastHelper.find(viewId, rootView);
      if (rightButton == null) break missingId;
      viewId = R.id.rlSheetList;
      RecyclerView rlSheetList = (RecyclerView) ToastHelper.find(viewId, rootView);
      if (rlSheetList == null) break missingId;
      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException after all lookups succeeded.
      return new UikitLayoutChatReportBinding((ConstraintLayout) rootView, bottomLayout, ivSheetIcon,
          leftButton, reportReason, reportTag, reportTitle, rightButton, rlSheetList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
