/*
 * Binds ten views of the fragment_search_all layout under a LinearLayout root, including an
 * EditText, two ImageViews, the app's FlowLayout, a Material TabLayout and an AndroidX ViewPager.
 * inflate builds R.layout.fragment_search_all detached and passes it to bind. bind checks the ids
 * in a fixed order from appbar to view_pager and throws with the name of the first one absent.
 * Both ll_search_history and ll_search_result are required, so the layout must contain each of
 * them at binding time.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garretix.app.R;
import com.garretix.app.common.widget.FlowLayout;

import app.util.ToastHelper;

public final class FragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here appbar is a LinearLayout, while FragmentSearchBinding casts a view with the same id to
   * RelativeLayout, so each binding's cast matches only its own layout.
   */
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flSearchHistory;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivDeleteRecord;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final TextView rightBT;

  /**
   * Typed as TabLayout, and the next field as ViewPager, so the layout must use these classes or
   * subclasses for bind's casts to pass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSearchAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull EditText etSearch, @NonNull FlowLayout flSearchHistory,
      @NonNull ImageView ivClearInput, @NonNull ImageView ivDeleteRecord,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchResult,
      @NonNull TextView rightBT, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.flSearchHistory = flSearchHistory;
    this.ivClearInput = ivClearInput;
    this.ivDeleteRecord = ivDeleteRecord;
    this.llSearchHistory = llSearchHistory;
    this.llSearchResult = llSearchResult;
    this.rightBT = rightBT;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params, and attaching is done separately so bind always
   * receives the inflated root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it holds the id that failed when control leaves the block.
    int id;
    missingId: {
      // The order sets which id is reported: with both appbar and tab_layout absent, the message
      // names appbar.
      id = R.id.appbar;
      LinearLayout appbar = (LinearLayout) ToastHelper.findChildViewById(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_history;
      FlowLayout flSearchHistory = (FlowLayout) ToastHelper.findChildViewById(id, rootView);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_delete_record;
      ImageView ivDeleteRecord = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivDeleteRecord == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = (LinearLayout) ToastHelper.findChildViewById(id, rootView);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = (LinearLayout) ToastHelper.findChildViewById(id, rootView);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rightBT;
      TextView rightBT = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (rightBT == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ToastHelper.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ToastHelper.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast comes last.
      return new FragmentSearchAllBinding((LinearLayout) rootView, appbar, etSearch, flSearchHistory,
          ivClearInput, ivDeleteRecord, llSearchHistory, llSearchResult, rightBT, tabLayout,
          viewPager);
    }
    // getResourceName turns the id into its package-qualified name for the message, for example
    // one ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
