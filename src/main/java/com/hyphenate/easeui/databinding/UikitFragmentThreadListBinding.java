/*
 * Inflates the uikit_fragment_thread_list layout, whose root is a LinearLayout, and keeps the root
 * plus three required children as final fields. bind can also be called on a view inflated
 * elsewhere. It checks refresh_layout, rv_list and title_contact in that order and stops at the
 * first one that is missing.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

import app.util.ToastHelper;

public final class UikitFragmentThreadListBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete LinearLayout type.
   */
  private final LinearLayout rootView;

  public final RefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final ChatUIKitTitleBar titleContact;

  private UikitFragmentThreadListBinding(LinearLayout rootView,
      RefreshLayout refreshLayout, RecyclerView rvList,
      ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleContact = titleContact;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UikitFragmentThreadListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitFragmentThreadListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added to parent
    // after inflation and before bind runs.
    View root = inflater.inflate(R.layout.uikit_fragment_thread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitFragmentThreadListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ToastHelper.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ToastHelper.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_contact;
      ChatUIKitTitleBar titleContact = ToastHelper.findChildViewById(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new UikitFragmentThreadListBinding((LinearLayout) rootView, refreshLayout, rvList,
          titleContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rv_list is absent, id holds R.id.rv_list and the message ends with that
    // resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
