/*
 * Binds the chat thread activity layout, which has a ConstraintLayout root and one required
 * FragmentContainerView child. inflate delegates to bind, and bind finds the child by id under the
 * root. If the child is absent, bind throws instead of building the binding, so a constructed
 * instance always has a non-null flFragment.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitActivityChatThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public static UikitActivityChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params even though attachToRoot is false. Attaching
    // happens only when the flag asks for it, and then the parent must not be null.
    View root = inflater.inflate(R.layout.uikit_activity_chat_thread, parent, false);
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

  private UikitActivityChatThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @NonNull
  public static UikitActivityChatThreadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a failed lookup into a jump to the error path. id still holds
    // R.id.fl_fragment at that point, so the message names it.
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment =
          (FragmentContainerView) ToastHelper.findChildView(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the child must be a FragmentContainerView, or the
      // casts throw ClassCastException.
      return new UikitActivityChatThreadBinding((ConstraintLayout) rootView, flFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
