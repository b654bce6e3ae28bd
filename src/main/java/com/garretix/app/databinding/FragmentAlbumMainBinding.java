/*
 * Binds the fragment_album_main layout under a LinearLayout root. It holds an included header, the
 * layoutTitle FrameLayout, a TabLayout, the tvNext and tvTips text views and an androidx
 * ViewPager. bind resolves the six ids in order and stops at the first null. For includeHead it
 * keeps the result of IncludeBinding.bind on the found view rather than the raw view. inflate
 * produces the tree and delegates to bind, so both entry points share the same checks and error.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garretix.app.R;

import app.util.ToastHelper;

import include.IncludeBinding;

public final class FragmentAlbumMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IncludeBinding, so this field holds the nested binding built from the header view
   * rather than the view itself.
   */
  @NonNull
  public final IncludeBinding includeHead;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAlbumMainBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBinding includeHead, @NonNull FrameLayout layoutTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvNext, @NonNull TextView tvTips,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumMainBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.includeHead;
      // Looked up as a plain View with no cast, so any view class under this id is accepted before
      // being passed on.
      View includeHead = ToastHelper.findView(id, rootView);
      if (includeHead == null) {
        break missingId;
      }
      // Called only after the null check, so IncludeBinding.bind never receives null from this
      // method; any exception it raises propagates out of this bind unchanged.
      IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);

      id = R.id.layoutTitle;
      FrameLayout layoutTitle = (FrameLayout) ToastHelper.findView(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ToastHelper.findView(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ToastHelper.findView(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ToastHelper.findView(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ToastHelper.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The viewPager field is the androidx.viewpager ViewPager, not ViewPager2, so the earlier
      // cast fails if the layout uses the other widget.
      return new FragmentAlbumMainBinding((LinearLayout) rootView, binding_includeHead, layoutTitle,
          tabLayout, tvNext, tvTips, viewPager);
    }
    // The name is the first id that returned null, for example "com.garretix.app:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
