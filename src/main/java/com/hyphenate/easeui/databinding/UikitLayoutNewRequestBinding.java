/*
 * Binds the title bar, refresh layout and list of a new-request layout to typed fields. Inflation
 * produces the root, and bind resolves the three required children in the order refresh_layout,
 * rv_list, title_bar. The private constructor only stores what bind found.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

import app.util.ToastHelper;

public final class UikitLayoutNewRequestBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final ChatUIKitTitleBar titleBar;

  public static UikitLayoutNewRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutNewRequestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returning the inflated root rather than parent matters because bind casts that root to
    // LinearLayoutCompat, and attachToRoot false ensures this.
    View root = inflater.inflate(R.layout.uikit_layout_new_request, parent, false);
    // With attachToParent true a null parent fails here, so the one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private UikitLayoutNewRequestBinding(LinearLayoutCompat rootView, RefreshLayout refreshLayout,
      RecyclerView rvList, ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public static UikitLayoutNewRequestBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. If rv_list is absent, id stays at rv_list's value and
      // title_bar is never searched.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ToastHelper.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ToastHelper.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ToastHelper.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }
      return new UikitLayoutNewRequestBinding((LinearLayoutCompat) rootView, refreshLayout, rvList,
          titleBar);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
