/*
 * Binds the contact list layout: a ConstraintLayout holding a floating header text view, a
 * RefreshLayout, a RecyclerView and a ChatUIKitSidebar. inflate builds the layout and passes its
 * root to bind. bind looks the four views up by id in declaration order and builds the holder only
 * when all are present; the first missing one aborts with a NullPointerException that names it.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;
import com.hyphenate.easeui.widget.RefreshLayout;

import app.util.ToastHelper;

public final class UikitContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitSidebar sideBarContact;

  @NonNull
  public static UikitContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_contact_list, parent, false);
    // Attaching here rather than through the inflater keeps bind working on the layout root
    // instead of the parent; a true flag needs a non-null parent.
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

  private UikitContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ChatUIKitSidebar sideBarContact) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.sideBarContact = sideBarContact;
  }

  @NonNull
  public static UikitContactListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from floating_header to side_bar_contact. For example, if rv_list is absent,
    // the header and refresh layout are found, the exception names rv_list, and side_bar_contact
    // is never searched.
    id = R.id.floating_header;
    TextView floatingHeader = (TextView) ToastHelper.findView(id, rootView);
    if (floatingHeader != null) {
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ToastHelper.findView(id, rootView);
      if (refreshLayout != null) {
        id = R.id.rv_list;
        RecyclerView rvList = (RecyclerView) ToastHelper.findView(id, rootView);
        if (rvList != null) {
          id = R.id.side_bar_contact;
          ChatUIKitSidebar sideBarContact = (ChatUIKitSidebar) ToastHelper.findView(id, rootView);
          if (sideBarContact != null) {
            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // a ClassCastException.
            return new UikitContactListBinding((ConstraintLayout) rootView, floatingHeader, refreshLayout,
                rvList, sideBarContact);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
