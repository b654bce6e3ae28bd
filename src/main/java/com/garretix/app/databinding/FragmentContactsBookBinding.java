/*
 * Binds fragment_contacts_book: a LinearLayout root with an included header, a FrameLayout title
 * area, a TabLayout and a ViewPager. bind resolves the children in a fixed order and stops at the
 * first one that is missing, throwing with that view's resource name. The header is wrapped in its
 * own IncludeBinding, so callers reach its children through includeHead. llSearchResult is not
 * looked up at all; it is the root view itself.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import include.IncludeBinding;

import com.google.android.material.tabs.TabLayout;
import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentContactsBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBinding includeHead;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentContactsBookBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBinding includeHead, @NonNull FrameLayout layoutTitle,
      @NonNull LinearLayout llSearchResult, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.layoutTitle = layoutTitle;
    this.llSearchResult = llSearchResult;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and the view is attached by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contacts_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_head;
      View includeHead = ToastHelper.findChildViewById(R.id.include_head, rootView);
      if (includeHead == null) {
        break missingId;
      }
      // The nested binding is built before layout_title, tabLayout and viewPager are checked. If
      // one of those is missing afterwards, the method throws and this binding is discarded.
      IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);

      id = R.id.layout_title;
      FrameLayout layoutTitle = (FrameLayout) ToastHelper.findChildViewById(R.id.layout_title, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      // llSearchResult is the root cast to LinearLayout, so it and getRoot() return the same
      // object. No lookup is done and id is not changed, so it can never be the view reported as
      // missing.
      LinearLayout llSearchResult = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ToastHelper.findChildViewById(R.id.tabLayout, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ToastHelper.findChildViewById(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after include_head, layout_title, tabLayout and viewPager were all found.
      return new FragmentContactsBookBinding((LinearLayout) rootView, binding_includeHead,
          layoutTitle, llSearchResult, tabLayout, viewPager);
    }
    // id holds the last ID attempted. For example, with only viewPager absent, id was set to
    // viewPager just before its lookup and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
