/*
 * Gives typed access to the uikit_activity_contacts_list_layout layout: a ConstraintLayout root
 * and six required children, among them a chat UI kit search view, sidebar and common title bar.
 * Both inflate overloads lead into bind. bind resolves each child by id in a fixed order and
 * builds the immutable holder only when all six are found. The first missing child ends binding
 * with a NullPointerException that carries its resource name, so a layout that lacks any of these
 * ids cannot produce a binding.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ToastHelper;

import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;
import com.garretix.app.R;

public final class UikitActivityContactsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind needs no cast for it and accepts any view type with this id.
   */
  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitSidebar sideBarContact;

  @NonNull
  public final ChatUIKitTitleBarCommon titleBar;

  private UikitActivityContactsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull FrameLayout flFragment,
      @NonNull TextView floatingHeader, @NonNull ChatUIKitSearchView searchBar,
      @NonNull ChatUIKitSidebar sideBarContact, @NonNull ChatUIKitTitleBarCommon titleBar) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.flFragment = flFragment;
    this.floatingHeader = floatingHeader;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that match
    // the parent. The explicit addView below then attaches the view, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.uikit_activity_contacts_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityContactsListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and id is updated before each one. A break therefore
    // reports the earliest missing view: if search_bar is absent, the divider, fragment container
    // and floating header were found, and the sidebar and title bar are never checked.
    missingId: {
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ToastHelper.findView(R.id.chat_header_divider, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      // A view that has this id but is not a FrameLayout fails here with ClassCastException, not
      // with the missing-view message; the same applies to each cast below.
      FrameLayout flFragment = (FrameLayout) ToastHelper.findView(R.id.fl_fragment, rootView);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ToastHelper.findView(R.id.floating_header, rootView);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) ToastHelper.findView(R.id.search_bar, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      ChatUIKitSidebar sideBarContact = (ChatUIKitSidebar) ToastHelper.findView(R.id.side_bar_contact, rootView);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBarCommon titleBar = (ChatUIKitTitleBarCommon) ToastHelper.findView(R.id.title_bar, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UikitActivityContactsListLayoutBinding((ConstraintLayout) rootView,
          chatHeaderDivider, flFragment, floatingHeader, searchBar, sideBarContact, titleBar);
    }
    // This is reached only through a break, when id holds the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
