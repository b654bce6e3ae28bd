/*
 * Gives typed access to the views of the chat input menu container layout. `inflate` loads
 * `uikit_widget_chat_input_menu_container` and passes the new view to `bind`. `bind` looks up
 * three FrameLayout slots by id and stores them, with the root, in one object whose fields never
 * change. The root LinearLayout is exposed twice, through `getRoot` and as `chatMenuContainer`,
 * because both name the same view. A missing id makes `bind` throw before any object is built, so
 * every field of a returned binding is non-null.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetChatInputMenuContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMenuContainer;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  @NonNull
  public final FrameLayout topExtendMenuContainer;

  private UikitWidgetChatInputMenuContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuContainer, @NonNull FrameLayout extendMenuContainer,
      @NonNull FrameLayout primaryMenuContainer, @NonNull FrameLayout topExtendMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
    this.topExtendMenuContainer = topExtendMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params for the root.
    // Attaching is done separately below, so `bind` always receives the inflated root and never
    // the parent.
    View root = inflater.inflate(R.layout.uikit_widget_chat_input_menu_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument `inflate` passes
      // false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding bind(@NonNull View rootView) {
    // `chatMenuContainer` is the root view itself. This cast, like the one in the constructor
    // call, throws ClassCastException if the view given to `bind` is not a LinearLayout.
    LinearLayout rootView1 = (LinearLayout) rootView;

    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the message names the first
      // one, here `extend_menu_container`.
      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      id = R.id.top_extend_menu_container;
      FrameLayout topExtendMenuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topExtendMenuContainer == null) {
        break missingId;
      }

      return new UikitWidgetChatInputMenuContainerBinding((LinearLayout) rootView, rootView1, extendMenuContainer, primaryMenuContainer, topExtendMenuContainer);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
