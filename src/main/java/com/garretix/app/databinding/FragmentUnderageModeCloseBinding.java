/*
 * Binds the fragment_underage_mode_close layout under a FrameLayout root: one EditText, et_pwd1,
 * and two TextViews, tv_exitEnsure and tv_tips. inflate creates the layout detached and passes it
 * to bind, which checks the three ids in that order and throws naming the first one missing.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentUnderageModeCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * R.id.et_pwd1 is the same constant that FragmentUnderageModeSetPwdBinding looks up for its
   * first input.
   */
  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final TextView tvExitEnsure;

  @NonNull
  public final TextView tvTips;

  private FragmentUnderageModeCloseBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etPwd1, @NonNull TextView tvExitEnsure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etPwd1 = etPwd1;
    this.tvExitEnsure = tvExitEnsure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderageModeCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is never told to attach, so
   * bind gets the layout's root.
   */
  @NonNull
  public static FragmentUnderageModeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_underage_mode_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderageModeCloseBinding bind(@NonNull View rootView) {
    // Holds the last id tried; with et_pwd1 present and tv_exitEnsure missing, the message names
    // tv_exitEnsure.
    int id;
    missingId: {
      id = R.id.et_pwd1;
      EditText etPwd1 = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_exitEnsure;
      TextView tvExitEnsure = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvExitEnsure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three views are found.
      return new FragmentUnderageModeCloseBinding((FrameLayout) rootView, etPwd1, tvExitEnsure,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
