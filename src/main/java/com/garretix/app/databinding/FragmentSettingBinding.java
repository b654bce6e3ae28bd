/*
 * Binds seven TextViews of the fragment_setting layout under a LinearLayout root, giving a caller
 * typed access to each. inflate builds R.layout.fragment_setting without attaching and always
 * finishes in bind. bind looks the seven ids up in a fixed order from tv_about to tv_user_info and
 * throws with the resource name of the first one not found. Because every field is a TextView, a
 * subclass such as a Button in the layout also passes the casts.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCommunityConvention;

  @NonNull
  public final TextView tvLogCheck;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSdkList;

  @NonNull
  public final TextView tvUnderageMode;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout,
      @NonNull TextView tvCommunityConvention, @NonNull TextView tvLogCheck,
      @NonNull TextView tvLogout, @NonNull TextView tvSdkList, @NonNull TextView tvUnderageMode,
      @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvCommunityConvention = tvCommunityConvention;
    this.tvLogCheck = tvLogCheck;
    this.tvLogout = tvLogout;
    this.tvSdkList = tvSdkList;
    this.tvUnderageMode = tvUnderageMode;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView rather than through the inflater, so the returned binding wraps the
   * layout root and not parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the failing id here for the message.
    int id;
    missingId: {
      // Checked first: a layout missing both tv_about and tv_logout reports only tv_about.
      id = R.id.tv_about;
      TextView tvAbout = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_community_convention;
      TextView tvCommunityConvention = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvCommunityConvention == null) {
        break missingId;
      }

      id = R.id.tv_log_check;
      TextView tvLogCheck = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvLogCheck == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_sdk_list;
      TextView tvSdkList = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvSdkList == null) {
        break missingId;
      }

      id = R.id.tv_underage_mode;
      TextView tvUnderageMode = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvUnderageMode == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentSettingBinding((LinearLayout) rootView, tvAbout, tvCommunityConvention,
          tvLogCheck, tvLogout, tvSdkList, tvUnderageMode, tvUserInfo);
    }
    // Gives a package-qualified name, such as one ending in id/tv_sdk_list, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
