/*
 * Wraps a layout whose root is itself a CheckBox, so bind does no child lookups and only casts the
 * root.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public final class UikitChatExtendIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private UikitChatExtendIndicatorItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.uikit_chat_extend_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitChatExtendIndicatorItemBinding bind(@NonNull View rootView) {
    // This guards the argument itself, and the message is the literal text rootView rather than a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws a ClassCastException here.
    return new UikitChatExtendIndicatorItemBinding((CheckBox) rootView);
  }
}
