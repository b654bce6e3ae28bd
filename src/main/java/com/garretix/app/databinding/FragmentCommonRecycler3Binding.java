/*
 * Binds fragment_common_recycler3: a LinearLayoutCompat root with an included header, a
 * RecyclerView and a SmartRefreshLayout. bind resolves the children in a fixed order,
 * include_head, then recyclerView, then refresh_layout, and stops at the first one that is
 * missing. The header is not exposed as a raw view. It is wrapped in its own IncludeBinding, so
 * callers reach the header's children through includeHead.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import include.IncludeBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentCommonRecycler3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeBinding includeHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCommonRecycler3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeBinding includeHead, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRecycler3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecycler3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_recycler3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRecycler3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_head;
      // The included header is fetched as a plain View because it is passed to IncludeBinding.bind
      // next, rather than being stored as a typed field.
      View includeHead = ToastHelper.findChildViewById(R.id.include_head, rootView);
      if (includeHead == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run. If recyclerView or
      // refresh_layout then turns out to be missing, this binding is discarded and the method
      // throws.
      IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);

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

      // The root is cast to LinearLayoutCompat only here, after all three children were found, so
      // a root of another type fails with ClassCastException at this point.
      return new FragmentCommonRecycler3Binding((LinearLayoutCompat) rootView, binding_includeHead,
          recyclerView, refreshLayout);
    }
    // id names whichever lookup failed. For example, if only refresh_layout is absent, id was set
    // to refresh_layout just before its lookup, and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
