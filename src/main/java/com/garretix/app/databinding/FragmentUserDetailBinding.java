/*
 * Gives typed handles to the twenty-three views of the fragment_user_detail layout under a
 * RelativeLayout root. Among them are a Toolbar, an AppBarLayout, a RecyclerView, two
 * CircleImageView avatars and many text views. Callers either inflate a new hierarchy or bind an
 * existing one, and both paths go through bind. bind checks the views in a fixed order and either
 * passes all of them to the private constructor or throws a NullPointerException naming the first
 * absent id. So each field holds a non-null view for the life of the binding, and getRoot returns
 * the same RelativeLayout that was passed to bind.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garretix.app.R;
import com.garretix.lib_common.widget.CircleImageView;

import app.util.ToastHelper;

public final class FragmentUserDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * appbar is declared as a LinearLayout, so the view with id appbar must be a LinearLayout. The
   * AppBarLayout is held separately in headerLayout.
   */
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final AppBarLayout headerLayout;

  /**
   * Both avatar fields use CircleImageView from lib_common. bind casts to that class, so the
   * layout must use it at both iv_avatar and iv_avatar_2.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llWorksHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIV;

  /**
   * This is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar at this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFansCounts;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvFollowedCounts;

  @NonNull
  public final TextView tvLikedCounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvUserId;

  /**
   * The constructor is private, so only bind creates instances. The argument order must match the
   * call at the end of bind: many parameters share the TextView type, so swapping two of them
   * would still compile and would bind the wrong views to those fields.
   */
  private FragmentUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appbar, @NonNull AppBarLayout headerLayout,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivAvatar2,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOptions, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llWorksHead, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rightIV, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAll, @NonNull TextView tvDescription, @NonNull TextView tvFansCounts,
      @NonNull TextView tvFollowed, @NonNull TextView tvFollowedCounts,
      @NonNull TextView tvLikedCounts, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvNotPass, @NonNull TextView tvSendMsg, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.headerLayout = headerLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBack = ivBack;
    this.llOptions = llOptions;
    this.llScore = llScore;
    this.llWorksHead = llWorksHead;
    this.recyclerView = recyclerView;
    this.rightIV = rightIV;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvDescription = tvDescription;
    this.tvFansCounts = tvFansCounts;
    this.tvFollowed = tvFollowed;
    this.tvFollowedCounts = tvFollowedCounts;
    this.tvLikedCounts = tvLikedCounts;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNotPass = tvNotPass;
    this.tvSendMsg = tvSendMsg;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A non-null parent only supplies layout params,
    // and adding to it happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // id tracks the lookup in progress so the throw below can name it. For example, if tv_name is
    // found but tv_name2 is not, id holds R.id.tv_name2 at the throw. If several views are
    // missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = (LinearLayout) ToastHelper.findView(R.id.appbar, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // headerLayout is cast to the Material AppBarLayout. A different view type at header_layout
      // throws ClassCastException before the null check is reached.
      AppBarLayout headerLayout = (AppBarLayout) ToastHelper.findView(R.id.header_layout, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ToastHelper.findView(R.id.iv_avatar, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      CircleImageView ivAvatar2 = (CircleImageView) ToastHelper.findView(R.id.iv_avatar_2, rootView);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHelper.findView(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = (LinearLayout) ToastHelper.findView(R.id.ll_options, rootView);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) ToastHelper.findView(R.id.ll_score, rootView);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_works_head;
      LinearLayout llWorksHead = (LinearLayout) ToastHelper.findView(R.id.ll_works_head, rootView);
      if (llWorksHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view at recycler_view must be an androidx RecyclerView or a subclass, or the cast
      // throws.
      RecyclerView recyclerView = (RecyclerView) ToastHelper.findView(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIV = (ImageView) ToastHelper.findView(R.id.right_iv, rootView);
      if (rightIV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast makes a framework Toolbar at this id fail with ClassCastException, not with the
      // missing-view error.
      Toolbar toolbar = (Toolbar) ToastHelper.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ToastHelper.findView(R.id.tv_address, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) ToastHelper.findView(R.id.tv_all, rootView);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ToastHelper.findView(R.id.tv_description, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fans_counts;
      TextView tvFansCounts = (TextView) ToastHelper.findView(R.id.tv_fans_counts, rootView);
      if (tvFansCounts == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = (TextView) ToastHelper.findView(R.id.tv_followed, rootView);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_followed_counts;
      TextView tvFollowedCounts = (TextView) ToastHelper.findView(R.id.tv_followed_counts, rootView);
      if (tvFollowedCounts == null) {
        break missingId;
      }

      id = R.id.tv_liked_counts;
      TextView tvLikedCounts = (TextView) ToastHelper.findView(R.id.tv_liked_counts, rootView);
      if (tvLikedCounts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findView(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) ToastHelper.findView(R.id.tv_name2, rootView);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_not_pass;
      TextView tvNotPass = (TextView) ToastHelper.findView(R.id.tv_not_pass, rootView);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = (TextView) ToastHelper.findView(R.id.tv_send_msg, rootView);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ToastHelper.findView(R.id.tv_user_id, rootView);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root cast requires the layout's
      // top view to be a RelativeLayout.
      return new FragmentUserDetailBinding((RelativeLayout) rootView, appbar, headerLayout,
          ivAvatar, ivAvatar2, ivBack, llOptions, llScore, llWorksHead, recyclerView, rightIV,
          toolbar, tvAddress, tvAll, tvDescription, tvFansCounts, tvFollowed, tvFollowedCounts,
          tvLikedCounts, tvName, tvName2, tvNotPass, tvSendMsg, tvUserId);
    }
    // Turns the id of the first missing view into a resource name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
