/*
 * Binds one row of the mute-duration list: a divider view and a duration text, under a
 * ConstraintLayout root. The inflate overloads create the row, optionally attach it, and call
 * bind. bind resolves divider first and then duration, throwing a NullPointerException naming the
 * first one missing.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class FragmentMuteDurationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind does not cast this lookup and accepts any view type for the
   * divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  /**
   * Private; bind passes only references it has already confirmed are non-null.
   */
  private FragmentMuteDurationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView duration) {
    this.rootView = rootView;
    this.divider = divider;
    this.duration = duration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMuteDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For list rows, a parent can be passed with attachToParent false so the row gets layout params
   * but stays detached; true calls addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentMuteDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mute_duration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are missing, the message names divider, since its lookup comes first and the
   * break skips duration.
   */
  @NonNull
  public static FragmentMuteDurationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ToastHelper.findChildView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ToastHelper.findChildView(id, rootView);
      if (duration == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; any other root type throws a ClassCastException.
      return new FragmentMuteDurationItemBinding((ConstraintLayout) rootView, divider, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
