/*
 * Binds the extended group member activity layout: a ConstraintLayout root holding a title area,
 * search bar, sidebar, fragment container, floating header and add/remove controls. Both inflate
 * overloads delegate to bind. bind looks up twelve required children by id in a fixed order and
 * constructs the binding only after all are found. The first child that is absent ends binding
 * with a NullPointerException naming its id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import app.util.ToastHelper;

public final class UikitActivityGroupMemberExtLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionPanel;

  @NonNull
  public final View chatHeaderDivider;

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
  public final ChatUIKitTitleBarCommon titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRightAdd;

  @NonNull
  public final TextView tvRightRemove;

  /**
   * Inflates with no parent, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static UikitActivityGroupMemberExtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityGroupMemberExtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params, while
    // attaching stays a separate step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_activity_group_member_ext_layout, parent, false);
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

  private UikitActivityGroupMemberExtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionPanel, @NonNull View chatHeaderDivider,
      @NonNull FrameLayout flFragment, @NonNull TextView floatingHeader,
      @NonNull ChatUIKitImageView itemAdd, @NonNull ChatUIKitImageView itemRemove,
      @NonNull ChatUIKitSearchView searchBar, @NonNull ChatUIKitSidebar sideBarContact,
      @NonNull ChatUIKitTitleBarCommon titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRightAdd, @NonNull TextView tvRightRemove) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.chatHeaderDivider = chatHeaderDivider;
    this.flFragment = flFragment;
    this.floatingHeader = floatingHeader;
    this.itemAdd = itemAdd;
    this.itemRemove = itemRemove;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvRightAdd = tvRightAdd;
    this.tvRightRemove = tvRightRemove;
  }

  @NonNull
  public static UikitActivityGroupMemberExtLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order from action_panel to tv_right_remove, and each
    // overwrites id before it is tried. A null result breaks out of the block with id naming that
    // child. For example, if search_bar is absent after the first six succeed, the error names
    // search_bar and no later ids are tried.
    missingId: {
      id = R.id.action_panel;
      LinearLayoutCompat actionPanel = (LinearLayoutCompat) ToastHelper.findChildView(id, rootView);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.chat_header_divider;
      // The divider is kept as a plain View, so any view type under this id is accepted without a
      // cast.
      View chatHeaderDivider = ToastHelper.findChildView(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ToastHelper.findChildView(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ToastHelper.findChildView(id, rootView);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.item_add;
      // The add and remove icons use the same view type but separate ids, and each is required on
      // its own.
      ChatUIKitImageView itemAdd = (ChatUIKitImageView) ToastHelper.findChildView(id, rootView);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ChatUIKitImageView itemRemove = (ChatUIKitImageView) ToastHelper.findChildView(id, rootView);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) ToastHelper.findChildView(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      ChatUIKitSidebar sideBarContact = (ChatUIKitSidebar) ToastHelper.findChildView(id, rootView);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This title bar is typed as ChatUIKitTitleBarCommon; a view of another type under title_bar
      // throws ClassCastException.
      ChatUIKitTitleBarCommon titleBar =
          (ChatUIKitTitleBarCommon) ToastHelper.findChildView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) ToastHelper.findChildView(id, rootView);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_add;
      TextView tvRightAdd = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvRightAdd == null) {
        break missingId;
      }

      // The last lookup: once it succeeds, all twelve children are known to be non-null.
      id = R.id.tv_right_remove;
      TextView tvRightRemove = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvRightRemove == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new UikitActivityGroupMemberExtLayoutBinding((ConstraintLayout) rootView, actionPanel,
          chatHeaderDivider, flFragment, floatingHeader, itemAdd, itemRemove, searchBar,
          sideBarContact, titleBar, titleLayout, tvRightAdd, tvRightRemove);
    }
    // getResourceName turns the recorded int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
