/*
 * Gives typed access to the search fragment layout: a RelativeLayout root holding a
 * ChatUIKitSearchEditText, a ChatUIKitImageView clear button, a TextView, a RefreshLayout and a
 * RecyclerView. Both inflate overloads inflate unattached, add the root to the parent when asked,
 * and pass it to bind. bind resolves the five children in a fixed order and builds the binding
 * through the private constructor. It throws on the first child it cannot find, and the final
 * fields keep the views found at that point.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSearchEditText;
import com.hyphenate.easeui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class UikitFragmentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatUIKitSearchEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitImageView searchClear;

  @NonNull
  public final RefreshLayout srlContactRefresh;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public static UikitFragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false uses the parent only for layout params; the addView step
    // that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_fragment_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private UikitFragmentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatUIKitSearchEditText etSearch, @NonNull RecyclerView rvList,
      @NonNull ChatUIKitImageView searchClear, @NonNull RefreshLayout srlContactRefresh,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.srlContactRefresh = srlContactRefresh;
    this.tvRight = tvRight;
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order et_search, rv_list, search_clear, srl_contact_refresh, then
      // tv_right, each cast to its widget class. A view present under the right ID but of another
      // type fails with ClassCastException instead of the missing-view error.
      id = R.id.et_search;
      ChatUIKitSearchEditText etSearch = (ChatUIKitSearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ChatUIKitImageView searchClear = (ChatUIKitImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      // The refresh layout is found as a descendant of the root, so it may wrap the list or sit
      // beside it without changing this lookup.
      id = R.id.srl_contact_refresh;
      RefreshLayout srlContactRefresh = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlContactRefresh == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children resolve, so a missing
      // child is reported before a wrong root type would be.
      return new UikitFragmentSearchLayoutBinding((RelativeLayout) rootView, etSearch, rvList,
          searchClear, srlContactRefresh, tvRight);
    }
    // This is reached only by a break, so id is the first ID whose lookup returned null. For
    // example, if search_clear and tv_right are both absent, the message names search_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
