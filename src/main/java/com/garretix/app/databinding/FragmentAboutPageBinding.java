/*
 * Binds the fragment_about_page layout, whose root is a ScrollView, exposing ivLogo and the
 * tvPrivacyPolicy, tvUserAgreement and tvVersion text views. inflate inflates the tree detached,
 * attaches it to parent on request, then calls bind. bind resolves the four ids in order and
 * builds the binding only if every one is found. The first null lookup ends the search and becomes
 * a NullPointerException naming that id.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentAboutPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutPageBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  /**
   * getRoot narrows the ViewBinding return type to ScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_page, parent, false);
    // This needs a non-null parent when attachToParent is true; the single-argument inflate passes
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutPageBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ToastHelper.findView(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = (TextView) ToastHelper.findView(id, rootView);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = (TextView) ToastHelper.findView(id, rootView);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ToastHelper.findView(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // The ScrollView cast on rootView is the last check: a root of a different class passes all
      // four lookups and only then throws ClassCastException.
      return new FragmentAboutPageBinding((ScrollView) rootView, ivLogo, tvPrivacyPolicy,
          tvUserAgreement, tvVersion);
    }
    // The name looks like "com.garretix.app:id/tvVersion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
