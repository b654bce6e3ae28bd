/*
 * Binds the message forward dialog layout: a LinearLayout root holding a ChatUIKitTitleBar, a
 * TabLayout and a ViewPager2. inflate builds the tree and passes its root to bind. bind finds
 * title_bar, tl_forward and vp_forward by id in that order and builds the holder only if all three
 * exist; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class UikitDialogMessageForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  @NonNull
  public final TabLayout tlForward;

  @NonNull
  public final ViewPager2 vpForward;

  @NonNull
  public static UikitDialogMessageForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogMessageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root so bind can read it. The caller's attach
    // request is carried out by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_dialog_message_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitDialogMessageForwardBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitTitleBar titleBar, @NonNull TabLayout tlForward,
      @NonNull ViewPager2 vpForward) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tlForward = tlForward;
    this.vpForward = vpForward;
  }

  @NonNull
  public static UikitDialogMessageForwardBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.title_bar;
    ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ToastHelper.findView(id, rootView);
    if (titleBar != null) {
      id = R.id.tl_forward;
      TabLayout tlForward = (TabLayout) ToastHelper.findView(id, rootView);
      if (tlForward != null) {
        id = R.id.vp_forward;
        ViewPager2 vpForward = (ViewPager2) ToastHelper.findView(id, rootView);
        if (vpForward != null) {
          // The root must be a LinearLayout. The child casts above likewise throw a
          // ClassCastException when a view with the right id has another class.
          return new UikitDialogMessageForwardBinding((LinearLayout) rootView, titleBar, tlForward,
              vpForward);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
