/*
 * Binds the item_works_examine layout: inflate builds the tree, and bind finds thirteen child
 * views by id and stores them with the RelativeLayout root. The children range from media
 * containers and a GridPicturesLayout to the tvPass and tvNotPass text views and a plain View,
 * vClick. rlItem is that root itself rather than a looked-up child. Lookups run in field order,
 * and the first one that returns null makes bind throw with that view's resource name.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garretix.app.R;
import com.garretix.app.common.widget.GridPicturesLayout;

import app.util.ToastHelper;

public final class ItemWorksExamineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMedia;

  /**
   * Typed CardView, so the view with id fl_video must be a CardView or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final CardView flVideo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final GridPicturesLayout lPictures;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvPass;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view type with id v_click.
   */
  @NonNull
  public final View vClick;

  /**
   * Private, so only bind creates instances, after all thirteen lookups and the root cast have
   * succeeded.
   */
  private ItemWorksExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMedia, @NonNull CardView flVideo, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull ImageView ivVideoPlay,
      @NonNull GridPicturesLayout lPictures, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNotPass, @NonNull TextView tvPass,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.flVideo = flVideo;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
    this.lPictures = lPictures;
    this.rlItem = rlItem;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNotPass = tvNotPass;
    this.tvPass = tvPass;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so attachToParent true with a null parent
    // fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.item_works_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksExamineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break jumps straight to the throw with id still holding the failed lookup, and later
    // lookups are skipped.
    missingId: {
      id = R.id.fl_media;
      FrameLayout flMedia = (FrameLayout) ToastHelper.findChildViewById(id, rootView);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_video;
      CardView flVideo = (CardView) ToastHelper.findChildViewById(id, rootView);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.l_pictures;
      // l_pictures must be a GridPicturesLayout; any other view type with that id throws at this
      // cast.
      GridPicturesLayout lPictures = (GridPicturesLayout) ToastHelper.findChildViewById(id, rootView);
      if (lPictures == null) {
        break missingId;
      }

      // rlItem is the root itself and does not change id, so it cannot cause the missing-view
      // error. A root that is not a RelativeLayout throws ClassCastException here, after six
      // lookups have already run.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_pass;
      TextView tvNotPass = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.v_click;
      // There is no cast here, so only absence, not view type, can make this lookup fail.
      View vClick = ToastHelper.findChildViewById(id, rootView);
      if (vClick == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlItem, as an item field.
      return new ItemWorksExamineBinding((RelativeLayout) rootView, flMedia, flVideo, ivAvatar,
          ivImage, ivVideoPlay, lPictures, rlItem, tvAge, tvContent, tvDate, tvName, tvNotPass,
          tvPass, vClick);
    }
    // Only the first absent view is reported. With tv_date and v_click both missing, the message
    // names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
