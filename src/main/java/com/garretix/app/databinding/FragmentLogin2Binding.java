/*
 * Gives typed access to the fragment_login_2 layout: two EditTexts, an included header, two
 * ImageViews and five TextViews under a FrameLayout root. inflate builds the tree and passes its
 * root to bind. bind checks ten ids in a fixed chain, each lookup running only if the one before
 * it succeeded, and builds the binding once all are found. The first missing id stops the chain
 * and is reported in a NullPointerException, so later ids are never checked on that call.
 */
package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import include.IncludeBinding;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentLogin2Binding implements ViewBinding {
  private final @NonNull FrameLayout rootView;

  public final @NonNull EditText etCode;

  public final @NonNull EditText etPhone;

  /**
   * Binding of the included header, built from the found include root so its child views are
   * reached through it.
   */
  public final @NonNull IncludeBinding includeHead;

  public final @NonNull ImageView ivLogo;

  public final @NonNull ImageView ivSelectAgreement;

  public final @NonNull TextView tvAgreement;

  public final @NonNull TextView tvEnsure;

  public final @NonNull TextView tvGetCode;

  public final @NonNull TextView tvPrivacyPolicy;

  public final @NonNull TextView tvUserAgreement;

  private FragmentLogin2Binding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull IncludeBinding includeHead, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSelectAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvEnsure, @NonNull TextView tvGetCode, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.includeHead = includeHead;
    this.ivLogo = ivLogo;
    this.ivSelectAgreement = ivSelectAgreement;
    this.tvAgreement = tvAgreement;
    this.tvEnsure = tvEnsure;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and can be bound; if attachToParent is
    // true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogin2Binding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; after an early exit it holds the first id that could
    // not be found.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) ToastHelper.findChildView(id, rootView);
      if (etCode != null) {
        id = R.id.et_phone;
        EditText etPhone = (EditText) ToastHelper.findChildView(id, rootView);
        if (etPhone != null) {
          id = R.id.includeHead;
          View includeHead = ToastHelper.findChildView(id, rootView);
          if (includeHead != null) {
            // The header's binding is made before the later lookups; if IncludeBinding.bind
            // throws, the ids after includeHead are not reached.
            IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ToastHelper.findChildView(id, rootView);
            if (ivLogo != null) {
              id = R.id.iv_select_agreement;
              ImageView ivSelectAgreement = (ImageView) ToastHelper.findChildView(id, rootView);
              if (ivSelectAgreement != null) {
                id = R.id.tv_agreement;
                TextView tvAgreement = (TextView) ToastHelper.findChildView(id, rootView);
                if (tvAgreement != null) {
                  id = R.id.tv_ensure;
                  TextView tvEnsure = (TextView) ToastHelper.findChildView(id, rootView);
                  if (tvEnsure != null) {
                    id = R.id.tv_get_code;
                    TextView tvGetCode = (TextView) ToastHelper.findChildView(id, rootView);
                    if (tvGetCode != null) {
                      id = R.id.tv_privacy_policy;
                      TextView tvPrivacyPolicy = (TextView) ToastHelper.findChildView(id, rootView);
                      if (tvPrivacyPolicy != null) {
                        id = R.id.tv_user_agreement;
                        TextView tvUserAgreement = (TextView) ToastHelper.findChildView(id, rootView);
                        if (tvUserAgreement != null) {
                          // Arguments are passed in the same order as the constructor's
                          // parameters; reordering either side would put views into the wrong
                          // fields, or fail to compile where the types differ.
                          return new FragmentLogin2Binding((FrameLayout) rootView, etCode, etPhone,
                              binding_includeHead, ivLogo, ivSelectAgreement, tvAgreement, tvEnsure,
                              tvGetCode, tvPrivacyPolicy, tvUserAgreement);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Only a failed lookup reaches this line. For example, if etCode and etPhone are found but
      // includeHead is not, id is R.id.includeHead and the message names that resource.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
