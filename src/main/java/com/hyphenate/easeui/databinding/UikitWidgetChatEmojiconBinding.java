/*
 * Binds the uikit_widget_chat_emojicon layout. Its LinearLayout root, also exposed as
 * llFaceContainer, holds an emoji indicator view, a pager view and a scrolling tab bar from the
 * library's chat widgets. Both inflate overloads pass the new root to bind, which looks up
 * indicator_view, pager_view and tab_bar in that order. Any null lookup aborts with a
 * NullPointerException naming that id; only when all three succeed is the binding built.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiScrollTabBar;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconIndicatorView;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconPagerView;

import app.util.ToastHelper;

public final class UikitWidgetChatEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitEmojiconIndicatorView indicatorView;

  /**
   * The same LinearLayout that getRoot returns; bind assigns it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final ChatUIKitEmojiconPagerView pagerView;

  @NonNull
  public final ChatUIKitEmojiScrollTabBar tabBar;

  private UikitWidgetChatEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitEmojiconIndicatorView indicatorView,
      @NonNull LinearLayout llFaceContainer, @NonNull ChatUIKitEmojiconPagerView pagerView,
      @NonNull ChatUIKitEmojiScrollTabBar tabBar) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llFaceContainer = llFaceContainer;
    this.pagerView = pagerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies LayoutParams, then attaches the root
   * itself when asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static UikitWidgetChatEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_widget_chat_emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the view that was missing.
    int id;
    // A break skips the remaining lookups and the return. For example, if pager_view is absent,
    // tab_bar is never looked up and the message names pager_view.
    missingId: {
      id = R.id.indicator_view;
      ChatUIKitEmojiconIndicatorView indicatorView =
          (ChatUIKitEmojiconIndicatorView) ToastHelper.findView(id, rootView);
      if (indicatorView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used; id still holds
      // R.id.indicator_view here.
      LinearLayout llFaceContainer = (LinearLayout) rootView;

      id = R.id.pager_view;
      ChatUIKitEmojiconPagerView pagerView =
          (ChatUIKitEmojiconPagerView) ToastHelper.findView(id, rootView);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      ChatUIKitEmojiScrollTabBar tabBar =
          (ChatUIKitEmojiScrollTabBar) ToastHelper.findView(id, rootView);
      if (tabBar == null) {
        break missingId;
      }

      // Both this cast and the one for llFaceContainer need the root to be a LinearLayout, so
      // llFaceContainer and getRoot end up as one object.
      return new UikitWidgetChatEmojiconBinding((LinearLayout) rootView, indicatorView,
          llFaceContainer, pagerView, tabBar);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
