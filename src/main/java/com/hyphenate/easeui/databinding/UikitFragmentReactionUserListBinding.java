/*
 * Wraps the reaction user list fragment layout, whose root is a RefreshLayout wrapping a
 * RecyclerView. The inflate overloads inflate unattached, optionally add the root to the parent,
 * and delegate to bind. bind takes the refresh layout straight from the root and looks up only the
 * list, building the binding through the private constructor.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class UikitFragmentReactionUserListBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout rlReactionUserList;

  @NonNull
  public final RecyclerView rvReactionUserList;

  @NonNull
  public static UikitFragmentReactionUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true, the following addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_fragment_reaction_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RefreshLayout getRoot() {
    return rootView;
  }

  private UikitFragmentReactionUserListBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout rlReactionUserList,
      @NonNull RecyclerView rvReactionUserList) {
    this.rootView = rootView;
    this.rlReactionUserList = rlReactionUserList;
    this.rvReactionUserList = rvReactionUserList;
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as the refresh layout, so it is cast directly rather than looked up.
      // rlReactionUserList and getRoot() therefore return the same object, and a root of another
      // type fails here with a ClassCastException.
      RefreshLayout rlReactionUserList = (RefreshLayout) rootView;

      id = R.id.rv_reaction_user_list;
      // rv_reaction_user_list is the only child that can be reported missing.
      RecyclerView rvReactionUserList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReactionUserList == null) {
        break missingId;
      }

      return new UikitFragmentReactionUserListBinding((RefreshLayout) rootView, rlReactionUserList,
          rvReactionUserList);
    }
    // id can only hold rv_reaction_user_list at this point, since it is the sole ID assigned in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
