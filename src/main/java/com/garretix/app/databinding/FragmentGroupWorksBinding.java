/*
 * Gives typed access to the views of the fragment_group_works layout: a LinearLayout root holding
 * an included header, a TabLayout and a ViewPager. Both inflate overloads build the view tree and
 * pass its root to bind. bind is the only place children are looked up and checked, so the private
 * constructor only ever receives views that were found. The lookups run in a fixed order and stop
 * at the first missing id, which is then named in a NullPointerException.
 */
package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import include.IncludeBinding;

import com.google.android.material.tabs.TabLayout;
import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentGroupWorksBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  /**
   * Binding built from the view found under includeHead, so the header's own children are reached
   * through it rather than through this class.
   */
  public final @NonNull IncludeBinding includeHead;

  public final @NonNull TabLayout tabLayout;

  public final @NonNull ViewPager viewPager;

  private FragmentGroupWorksBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBinding includeHead, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not parent;
    // parent is still passed so layout params suit it. When attachToParent is true the root is
    // added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_group_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupWorksBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.includeHead;
      View includeHead = ToastHelper.findChildView(id, rootView);
      if (includeHead != null) {
        IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);
        id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ToastHelper.findChildView(id, rootView);
        if (tabLayout != null) {
          id = R.id.viewPager;
          ViewPager viewPager = (ViewPager) ToastHelper.findChildView(id, rootView);
          if (viewPager != null) {
            return new FragmentGroupWorksBinding((LinearLayout) rootView, binding_includeHead,
                tabLayout, viewPager);
          }
        }
      }
      // Reached only when a lookup returned null. For example, with no TabLayout present, id is
      // still R.id.tabLayout and the message below names that resource, in the form
      // package:id/tabLayout.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
