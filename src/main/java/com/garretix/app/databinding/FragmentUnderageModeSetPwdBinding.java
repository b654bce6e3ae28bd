/*
 * Binds the fragment_underage_mode_set_pwd layout under a FrameLayout root: two EditTexts, et_pwd1
 * and et_pwd2, and two TextViews, tv_ensure and tv_tips. inflate builds the layout without
 * attaching and hands it to bind, which looks up the four ids in that order and throws naming the
 * first one absent.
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

public final class FragmentUnderageModeSetPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * R.id.et_pwd1 and R.id.tv_tips are the same constants that FragmentUnderageModeCloseBinding
   * looks up. Renaming either id in only one layout makes the other layout's bind throw.
   */
  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTips;

  private FragmentUnderageModeSetPwdBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etPwd1, @NonNull EditText etPwd2, @NonNull TextView tvEnsure,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.tvEnsure = tvEnsure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderageModeSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout root. It is added to
   * parent only on request, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentUnderageModeSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_underage_mode_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderageModeSetPwdBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; if et_pwd2 is missing, bind throws naming et_pwd2 and never
    // reaches tv_ensure or tv_tips.
    int id;
    missingId: {
      id = R.id.et_pwd1;
      EditText etPwd1 = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only once all four lookups have returned a view.
      return new FragmentUnderageModeSetPwdBinding((FrameLayout) rootView, etPwd1, etPwd2, tvEnsure,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
