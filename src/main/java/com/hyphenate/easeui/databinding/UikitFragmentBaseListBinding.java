/*
 * Gives typed access to the base list fragment layout: a LinearLayoutCompat root holding a
 * RecyclerView, a ChatUIKitSearchView and a RefreshLayout. The inflate overloads inflate the
 * layout without attaching, add it to the parent only when asked, and delegate to bind. bind
 * resolves every child and builds the binding through the private constructor. Each field is final
 * and set once, so a binding keeps the views found at bind time.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class UikitFragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final RefreshLayout srlContactRefresh;

  @NonNull
  public static UikitFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; with attachToParent true it is also
    // dereferenced by addView, so that path requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit_fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private UikitFragmentBaseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull ChatUIKitSearchView searchBar,
      @NonNull RefreshLayout srlContactRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.srlContactRefresh = srlContactRefresh;
  }

  @NonNull
  public static UikitFragmentBaseListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order: rv_list, then search_bar, then srl_contact_refresh. When
      // several children are absent, the error therefore names the earliest one in that order.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.srl_contact_refresh;
      RefreshLayout srlContactRefresh = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlContactRefresh == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens only after all three children are found, so a
      // missing child is reported before a wrong root type would surface.
      return new UikitFragmentBaseListBinding((LinearLayoutCompat) rootView, rvList, searchBar,
          srlContactRefresh);
    }
    // This is reached only by a break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
