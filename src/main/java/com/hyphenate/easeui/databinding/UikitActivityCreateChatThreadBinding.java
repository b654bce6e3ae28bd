/*
 * Binds the create-chat-thread activity layout, which exposes only its ConstraintLayout root and
 * no child views. inflate delegates to bind, which checks the root for null and casts it.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

public final class UikitActivityCreateChatThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static UikitActivityCreateChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityCreateChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.uikit_activity_create_chat_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitActivityCreateChatThreadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static UikitActivityCreateChatThreadBinding bind(@NonNull View rootView) {
    // Checks for null at run time because the @NonNull annotation does not prevent it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, binding can fail only when the root is null or is not a
    // ConstraintLayout, which throws ClassCastException.
    return new UikitActivityCreateChatThreadBinding((ConstraintLayout) rootView);
  }
}
