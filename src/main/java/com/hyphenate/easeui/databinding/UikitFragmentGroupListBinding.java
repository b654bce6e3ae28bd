/*
 * Gives typed access to the group list fragment layout: a LinearLayout root holding a
 * ChatUIKitTitleBar, a RefreshLayout and a RecyclerView. Both inflate overloads inflate
 * unattached, optionally add the root to the parent, and pass it to bind. bind resolves the three
 * children in order and builds the binding through the private constructor, or throws naming the
 * first one missing.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class UikitFragmentGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitTitleBar titleContact;

  @NonNull
  public static UikitFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView attaches
    // the root, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.uikit_fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitFragmentGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleContact = titleContact;
  }

  @NonNull
  public static UikitFragmentGroupListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is refresh_layout, rv_list, then title_contact. For example, if both
      // rv_list and title_contact are absent, the exception names rv_list.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_contact;
      ChatUIKitTitleBar titleContact = (ChatUIKitTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleContact == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child resolves, so a missing child is
      // reported before a wrong root type.
      return new UikitFragmentGroupListBinding((LinearLayout) rootView, refreshLayout, rvList,
          titleContact);
    }
    // This is reached only through a break, with id set to the failed lookup, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
