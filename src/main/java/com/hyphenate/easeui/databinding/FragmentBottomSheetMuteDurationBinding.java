/*
 * Binds the mute-duration bottom sheet layout, whose only required child is the durations
 * RecyclerView. The inflate overloads create the root and pass it to bind. bind builds the binding
 * when the lookup succeeds and otherwise throws a NullPointerException naming the id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class FragmentBottomSheetMuteDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child the binding exposes; bind rejects a layout without it.
   */
  @NonNull
  public final RecyclerView durations;

  private FragmentBottomSheetMuteDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView durations) {
    this.rootView = rootView;
    this.durations = durations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMuteDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, so a null parent is allowed only
   * with false.
   */
  @NonNull
  public static FragmentBottomSheetMuteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_mute_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, no labeled block is needed: a null lookup throws directly with that
   * view's resource name. The root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentBottomSheetMuteDurationBinding bind(@NonNull View rootView) {
    int id = R.id.durations;
    RecyclerView durations = (RecyclerView) ToastHelper.findChildView(id, rootView);
    if (durations == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentBottomSheetMuteDurationBinding((ConstraintLayout) rootView, durations);
  }
}
