/*
 * Binds the item_user_detail_works layout: inflate creates the tree, and bind collects a CardView,
 * three ImageViews and four TextViews by id and stores them with the root. The RelativeLayout root
 * also serves as flItem, so getRoot and flItem return the same object and that field needs no
 * lookup. Lookups run in a fixed order, and the first one that returns null makes bind throw with
 * that view's resource name.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class ItemUserDetailWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout flItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOptionMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it reaches this only when all eight lookups returned
   * a view.
   */
  private ItemUserDetailWorksBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout flItem, @NonNull ImageView ivImage, @NonNull ImageView ivOptionMore,
      @NonNull ImageView ivPlay, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flItem = flItem;
    this.ivImage = ivImage;
    this.ivOptionMore = ivOptionMore;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater, so a true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_user_detail_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Every break leaves this block with id set to the view just looked up, which is the value the
    // error message reports.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ToastHelper.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      // Assigned between lookups without changing id, so it can never trigger the missing-view
      // error. A root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout flItem = (RelativeLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_option_more;
      ImageView ivOptionMore = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivOptionMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once through flItem.
      return new ItemUserDetailWorksBinding((RelativeLayout) rootView, cardView, flItem, ivImage,
          ivOptionMore, ivPlay, tvContent, tvLike, tvStatus, tvTitle);
    }
    // Only the first absent view is named. If iv_play and tv_title are both absent, the message
    // carries the name for iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
