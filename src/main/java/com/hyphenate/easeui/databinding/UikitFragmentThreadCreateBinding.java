/*
 * Inflates the uikit_fragment_thread_create layout and holds references to its ConstraintLayout
 * root and four required child views. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order. It either returns a fully populated holder or throws, naming the
 * first ID it could not find, so no field of an existing instance is null.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class UikitFragmentThreadCreateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View chatHeaderDivider;

  public final ChatUIKitInputMenu layoutMenu;

  public final RecyclerView rvTopicMsg;

  public final ChatUIKitTitleBar titleBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private UikitFragmentThreadCreateBinding(ConstraintLayout rootView,
      View chatHeaderDivider, ChatUIKitInputMenu layoutMenu,
      RecyclerView rvTopicMsg, ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.layoutMenu = layoutMenu;
    this.rvTopicMsg = rvTopicMsg;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitFragmentThreadCreateBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static UikitFragmentThreadCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.uikit_fragment_thread_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitFragmentThreadCreateBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID just tried. The code
    // after the block reports that ID.
    missingId: {
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ToastHelper.findChildViewById(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ChatUIKitInputMenu layoutMenu = ToastHelper.findChildViewById(id, rootView);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.rv_topicMsg;
      RecyclerView rvTopicMsg = ToastHelper.findChildViewById(id, rootView);
      if (rvTopicMsg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = ToastHelper.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      return new UikitFragmentThreadCreateBinding((ConstraintLayout) rootView, chatHeaderDivider,
          layoutMenu, rvTopicMsg, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
