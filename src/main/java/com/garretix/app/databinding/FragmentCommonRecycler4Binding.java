/*
 * Binds fragment_common_recycler4, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads inflate that layout and call bind, which looks up the
 * two children in order and builds the binding only when both are found. Otherwise it throws,
 * naming the first view it could not find.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentCommonRecycler4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCommonRecycler4Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRecycler4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecycler4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the parent only shapes the layout parameters here, and
    // addView runs afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_recycler4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRecycler4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked before refresh_layout, so if both are missing, the error reports
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ToastHelper.findChildViewById(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ToastHelper.findChildViewById(R.id.refresh_layout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root of
      // the wrong type could be.
      return new FragmentCommonRecycler4Binding((FrameLayout) rootView, recyclerView, refreshLayout);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // name of the form package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
