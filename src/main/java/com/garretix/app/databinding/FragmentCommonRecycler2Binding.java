/*
 * Binds fragment_common_recycler2, a FrameLayout root that holds a RecyclerView. bind finds the
 * list by ID and reuses the root view itself for the root field, so getRoot() and root return the
 * same object.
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

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentCommonRecycler2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout root;

  private FragmentCommonRecycler2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRecycler2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_recycler2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRecycler2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup in the block, so it is the only way to reach the exception below,
      // and that message can only name recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ToastHelper.findChildViewById(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done for this field, since it is the root cast to FrameLayout. It can never
      // be missing, and id is not updated for it.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentCommonRecycler2Binding((FrameLayout) rootView, recyclerView, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
