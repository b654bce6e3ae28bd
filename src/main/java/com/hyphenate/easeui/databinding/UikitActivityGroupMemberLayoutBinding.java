/*
 * Wraps the group member screen layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind can also
 * be given a root that is already inflated. bind resolves eleven child views by ID in a fixed
 * order and stops at the first lookup that returns null, throwing an exception that names that ID.
 * All fields are final, so an instance always reflects the one view tree it was bound to.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;

import app.util.ToastHelper;

public final class UikitActivityGroupMemberLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of any other class
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ChatUIKitImageView itemAdd;

  @NonNull
  public final ChatUIKitImageView itemRemove;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitSidebar sideBarContact;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRightAdd;

  @NonNull
  public final TextView tvRightRemove;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UikitActivityGroupMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull TextView floatingHeader,
      @NonNull ChatUIKitImageView itemAdd, @NonNull ChatUIKitImageView itemRemove,
      @NonNull ChatUIKitSearchView searchBar, @NonNull ChatUIKitSidebar sideBarContact,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRightAdd, @NonNull TextView tvRightRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.floatingHeader = floatingHeader;
    this.itemAdd = itemAdd;
    this.itemRemove = itemRemove;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.tvRightAdd = tvRightAdd;
    this.tvRightRemove = tvRightRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout params from parent
    // without attaching, so the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.uikit_activity_group_member_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below can report which
    // view was absent.
    int id;
    // A break skips the constructor and falls through to the throw; the block can only end
    // normally by returning.
    missingId: {
      id = R.id.fl_fragment;
      // Only a null result counts as missing; the cast assumes the view found under this ID has
      // the declared type.
      FrameLayout flFragment = (FrameLayout) ToastHelper.findChildViewById(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.item_add;
      ChatUIKitImageView itemAdd = (ChatUIKitImageView) ToastHelper.findChildViewById(id, rootView);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ChatUIKitImageView itemRemove = (ChatUIKitImageView) ToastHelper.findChildViewById(id, rootView);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) ToastHelper.findChildViewById(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      ChatUIKitSidebar sideBarContact = (ChatUIKitSidebar) ToastHelper.findChildViewById(id, rootView);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = (AppCompatImageView) ToastHelper.findChildViewById(id, rootView);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) ToastHelper.findChildViewById(id, rootView);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_add;
      TextView tvRightAdd = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvRightAdd == null) {
        break missingId;
      }

      id = R.id.tv_right_remove;
      TextView tvRightRemove = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvRightRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new UikitActivityGroupMemberLayoutBinding((ConstraintLayout) rootView, flFragment,
          floatingHeader, itemAdd, itemRemove, searchBar, sideBarContact, titleBack, titleLayout,
          tvRightAdd, tvRightRemove, tvTitle);
    }
    // For example, if tv_right_add is absent, id still equals R.id.tv_right_add here,
    // getResourceName gives a name of the form package:id/tv_right_add, and later lookups are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
