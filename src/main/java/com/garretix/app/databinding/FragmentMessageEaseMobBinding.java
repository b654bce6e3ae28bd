package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import include.IncludeBinding;

import com.garretix.app.R;

import app.util.ToastHelper;

/**
 * The root of fragment_message_ease_mob is a LinearLayoutCompat, not a plain LinearLayout.
 */
public final class FragmentMessageEaseMobBinding implements ViewBinding {
  private final @NonNull LinearLayoutCompat rootView;

  /**
   * Looked up as R.id.content from this app's resources, not android.R.id.content.
   */
  public final @NonNull FrameLayout content;

  public final @NonNull IncludeBinding includeHead;

  private FragmentMessageEaseMobBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout content, @NonNull IncludeBinding includeHead) {
    this.rootView = rootView;
    this.content = content;
    this.includeHead = includeHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageEaseMobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageEaseMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflate. parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_message_ease_mob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageEaseMobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked before includeHead, so when both are missing the message names content.
      id = R.id.content;
      FrameLayout content = (FrameLayout) ToastHelper.findChildView(id, rootView);
      if (content != null) {
        id = R.id.includeHead;
        View includeHead = ToastHelper.findChildView(id, rootView);
        if (includeHead != null) {
          IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);
          // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
          return new FragmentMessageEaseMobBinding((LinearLayoutCompat) rootView, content,
              binding_includeHead);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
