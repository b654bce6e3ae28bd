/*
 * Binds the block-list screen's layout to typed fields for its header text, refresh container,
 * list, search bar, sidebar and title bar. inflate produces the root and optionally adds it to a
 * parent, then delegates to bind. bind checks the six required children in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

import app.util.ToastHelper;

public final class FragmentBlockListLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitSidebar sideBarContact;

  @NonNull
  public final ChatUIKitTitleBar titleContact;

  /**
   * Private; bind is the only path, and it guarantees each argument is non-null.
   */
  private FragmentBlockListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingHeader, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ChatUIKitSearchView searchBar,
      @NonNull ChatUIKitSidebar sideBarContact, @NonNull ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleContact = titleContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, in which case addView is
   * called and parent must not be null.
   */
  @NonNull
  public static FragmentBlockListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_block_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null result. For example, with rv_list
   * missing, floating_header and refresh_layout resolve and the exception names rv_list.
   */
  @NonNull
  public static FragmentBlockListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ToastHelper.findChildView(id, rootView);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ToastHelper.findChildView(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ToastHelper.findChildView(id, rootView);
      if (rvList == null) {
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

      id = R.id.title_contact;
      ChatUIKitTitleBar titleContact = (ChatUIKitTitleBar) ToastHelper.findChildView(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new FragmentBlockListLayoutBinding((LinearLayout) rootView, floatingHeader,
          refreshLayout, rvList, searchBar, sideBarContact, titleContact);
    }
    // Resource name of the id whose lookup returned null, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
