/*
 * Binds the fragment_user_info layout: a CircleImageView avatar, four LinearLayout containers and
 * three text views under a LinearLayout root. inflate builds the hierarchy and hands it to bind.
 * bind resolves the eight views by id in a fixed order and calls the private constructor only when
 * all of them are present. If any is missing, it throws a NullPointerException naming that view's
 * resource, so a binding never holds a null field.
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
import com.garretix.lib_common.widget.CircleImageView;

import app.util.ToastHelper;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUserDescription;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserDescription;

  @NonNull
  public final TextView tvUserId;

  /**
   * The constructor is private and reached only from bind. Because the parameters repeat the
   * LinearLayout and TextView types, the compiler does not catch a change in their order.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llName, @NonNull LinearLayout llUserDescription,
      @NonNull LinearLayout llUserId, @NonNull TextView tvName,
      @NonNull TextView tvUserDescription, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llName = llName;
    this.llUserDescription = llUserDescription;
    this.llUserId = llUserId;
    this.tvName = tvName;
    this.tvUserDescription = tvUserDescription;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed from ViewBinding's View return
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not add the view, while a non-null parent still
    // provides layout params. The view is added below only on request.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // id holds the id of the lookup in progress. For example, if ll_user_description is absent, id
    // is R.id.ll_user_description at the throw, and ll_user_id and the text views are never looked
    // up.
    missingId: {
      id = R.id.iv_avatar;
      // The cast comes before the null check, so any view at iv_avatar that is not a
      // CircleImageView throws ClassCastException rather than the missing-view error.
      CircleImageView ivAvatar = (CircleImageView) ToastHelper.findView(R.id.iv_avatar, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = (LinearLayout) ToastHelper.findView(R.id.ll_avatar, rootView);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ToastHelper.findView(R.id.ll_name, rootView);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_user_description;
      LinearLayout llUserDescription =
          (LinearLayout) ToastHelper.findView(R.id.ll_user_description, rootView);
      if (llUserDescription == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = (LinearLayout) ToastHelper.findView(R.id.ll_user_id, rootView);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findView(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_description;
      TextView tvUserDescription =
          (TextView) ToastHelper.findView(R.id.tv_user_description, rootView);
      if (tvUserDescription == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ToastHelper.findView(R.id.tv_user_id, rootView);
      if (tvUserId == null) {
        break missingId;
      }

      // Runs only once all eight views are found. The root must be a LinearLayout for this cast to
      // succeed.
      return new FragmentUserInfoBinding((LinearLayout) rootView, ivAvatar, llAvatar, llName,
          llUserDescription, llUserId, tvName, tvUserDescription, tvUserId);
    }
    // Maps the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
