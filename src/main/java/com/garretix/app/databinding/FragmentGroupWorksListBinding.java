/*
 * Gives typed access to the fragment_group_works_list layout: a FrameLayout root holding a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and defers to bind, which finds
 * both children, checks them and only then calls the private constructor. A missing child stops
 * bind with a NullPointerException that names the missing id.
 */
package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentGroupWorksListBinding implements ViewBinding {
  private final @NonNull FrameLayout rootView;

  public final @NonNull RecyclerView recyclerView;

  public final @NonNull SmartRefreshLayout refreshLayout;

  private FragmentGroupWorksListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentGroupWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done
    // separately, and only works when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_group_works_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupWorksListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after an early exit it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ToastHelper.findChildView(id, rootView);
      if (recyclerView != null) {
        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout =
            (SmartRefreshLayout) ToastHelper.findChildView(id, rootView);
        if (refreshLayout != null) {
          // The root is cast to FrameLayout, so bind only accepts the root of a layout whose top
          // element is a FrameLayout; any other view throws ClassCastException.
          return new FragmentGroupWorksListBinding((FrameLayout) rootView, recyclerView,
              refreshLayout);
        }
      }
      // Only a failed lookup gets here: if recyclerView is found but refreshLayout is not, id is
      // R.id.refreshLayout and that name goes into the exception.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
