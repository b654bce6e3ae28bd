/*
 * Binds the create-group activity layout: a ConstraintLayout root with a fragment container, two
 * text views and a back icon. The inflate overloads pass the inflated root to bind. bind finds the
 * four children by id in a fixed order and builds the binding only after all are present. A
 * missing child leads to a NullPointerException whose message names its resource id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitActivityCreateGroupLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final TextView groupSheetTitle;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent can supply layout params without the view being attached. If attachToParent is
    // true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.uikit_activity_create_group_layout, parent, false);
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

  private UikitActivityCreateGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment, @NonNull TextView groupMemberCount,
      @NonNull TextView groupSheetTitle, @NonNull AppCompatImageView iconBack) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.groupMemberCount = groupMemberCount;
    this.groupSheetTitle = groupSheetTitle;
    this.iconBack = iconBack;
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order: fragment, member count, sheet title, back icon. id is overwritten
    // before each one, so at the break it identifies the first child missing; if group_sheet_title
    // is absent, the message names group_sheet_title.
    missingId: {
      id = R.id.fragment;
      // A view found under this id that is not a FrameLayout fails the cast with
      // ClassCastException, not with the missing-view error.
      FrameLayout fragment = (FrameLayout) ToastHelper.findChildView(id, rootView);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.group_member_count;
      TextView groupMemberCount = (TextView) ToastHelper.findChildView(id, rootView);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.group_sheet_title;
      TextView groupSheetTitle = (TextView) ToastHelper.findChildView(id, rootView);
      if (groupSheetTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = (AppCompatImageView) ToastHelper.findChildView(id, rootView);
      if (iconBack == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all four child fields are set.
      return new UikitActivityCreateGroupLayoutBinding((ConstraintLayout) rootView, fragment,
          groupMemberCount, groupSheetTitle, iconBack);
    }
    // Converts the recorded id to its package:type/entry name, so the text reads like "Missing
    // required view with ID: <package>:id/icon_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
