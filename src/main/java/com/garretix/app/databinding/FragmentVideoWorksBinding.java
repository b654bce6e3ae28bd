/*
 * Binds the fragment_video_works layout: a RecyclerView, a SmartRefreshLayout and two untyped
 * views under a FrameLayout root. inflate creates the hierarchy and passes it to bind. bind finds
 * each view by id in order and builds the binding only when all four are present. Otherwise it
 * throws a NullPointerException naming the first absent view.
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

public final class FragmentVideoWorksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvTag and vCommentPlace are typed as plain View, so bind does no cast for them and accepts any
   * view class at those ids.
   */
  @NonNull
  public final View tvTag;

  @NonNull
  public final View vCommentPlace;

  private FragmentVideoWorksBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View tvTag, @NonNull View vCommentPlace) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTag = tvTag;
    this.vCommentPlace = vCommentPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater leaves attaching to the check below, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWorksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // If refresh_layout is missing, id holds R.id.refresh_layout at the throw, and tv_tag and
    // v_comment_place are not looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ToastHelper.findView(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The view at refresh_layout must be a SmartRefreshLayout or a subclass, or this cast throws
      // before the null check.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ToastHelper.findView(R.id.refresh_layout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      View tvTag = ToastHelper.findView(R.id.tv_tag, rootView);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_comment_place;
      View vCommentPlace = ToastHelper.findView(R.id.v_comment_place, rootView);
      if (vCommentPlace == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a FrameLayout for this cast to
      // succeed.
      return new FragmentVideoWorksBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          tvTag, vCommentPlace);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
