/*
 * Binds the chat thread list activity layout, whose root FrameLayout is itself the fragment
 * container. bind performs no child lookup, so flFragment and the value returned by getRoot are
 * the same object. Both inflate paths end in bind.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public final class UikitActivityChatThreadListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public static UikitActivityChatThreadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityChatThreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the attach step calls addView on
    // it directly.
    View root = inflater.inflate(R.layout.uikit_activity_chat_thread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private UikitActivityChatThreadListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @NonNull
  public static UikitActivityChatThreadListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument, so the check gives a clear
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as flFragment rather than looked up by id, so a root that is not a
    // FrameLayout fails with ClassCastException.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitActivityChatThreadListBinding((FrameLayout) rootView, flFragment);
  }
}
