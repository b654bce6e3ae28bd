/*
 * Binds the chat activity layout. Its root FrameLayout is used directly as the fragment container,
 * so flFragment and getRoot share one view. The inflate overloads pass the inflated root to bind,
 * which only checks it for null and casts it.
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

public final class UikitActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public static UikitActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays optional. When attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.uikit_activity_chat, parent, false);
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

  private UikitActivityChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @NonNull
  public static UikitActivityChatBinding bind(@NonNull View rootView) {
    // Rejects a null root even though it is annotated @NonNull, since the annotation is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup takes place; the root doubles as the container, so any root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitActivityChatBinding((FrameLayout) rootView, flFragment);
  }
}
