/*
 * Gives typed access to the emoji tab bar layout, `uikit_widget_emojicon_tab_bar`. Its root is a
 * HorizontalScrollView holding a LinearLayout of tabs. `bind` exposes the root twice, as `getRoot`
 * and as `scrollView`, plus the tab container. It throws NullPointerException naming the
 * container's id if that view is missing.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetEmojiconTabBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tabContainer;

  private UikitWidgetEmojiconTabBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetEmojiconTabBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetEmojiconTabBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so `bind` receives the HorizontalScrollView itself rather than parent.
    View root = inflater.inflate(R.layout.uikit_widget_emojicon_tab_bar, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetEmojiconTabBarBinding bind(@NonNull View rootView) {
    // `scrollView` is the root itself. The cast throws ClassCastException if `bind` is given a
    // view of any other type.
    HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

    // Leaving the block early reports the id of the missing view.
    int id;
    missingId: {
      // This is the only id checked, so any error from `bind` names `tab_container`.
      id = R.id.tab_container;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Root and `scrollView` are the same object, so changes made through either reference affect
      // one view.
      return new UikitWidgetEmojiconTabBarBinding((HorizontalScrollView) rootView, scrollView, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
