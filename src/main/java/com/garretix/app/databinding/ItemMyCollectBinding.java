/*
 * Binds the views of the item_my_collect layout: a RelativeLayout root with twelve children found
 * by id, of the types FrameLayout, CardView, ImageView, GridPicturesLayout, TextView and View.
 * inflate builds the view tree and hands it to bind. bind resolves every child and passes them
 * all, with the root, to the private constructor. After that, callers reach the views only through
 * the public final fields and getRoot().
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

import androidx.viewbinding.ViewBindings;

public final class ItemMyCollectBinding implements ViewBinding {
  /**
   * The same object as rlItem, exposed only through getRoot(), which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMedia;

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

  /**
   * Not looked up by id: bind assigns the root view itself here, so rlItem and getRoot() return
   * one object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCancelCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so bind applies no cast and a view of any class carrying the v_click id
   * is accepted.
   */
  @NonNull
  public final View vClick;

  private ItemMyCollectBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMedia,
      @NonNull CardView flVideo, @NonNull ImageView ivAvatar, @NonNull ImageView ivImage,
      @NonNull ImageView ivVideoPlay, @NonNull GridPicturesLayout lPictures,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAge, @NonNull TextView tvCancelCollect,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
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
    this.tvCancelCollect = tvCancelCollect;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * LayoutParams and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root and not the parent. The
    // parent only supplies LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    // With attachToParent true, parent must not be null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing child, the inflated root stays in
    // parent.
    return bind(root);
  }

  /**
   * Views are looked up in field order and only the first missing one is reported, e.g. "Missing
   * required view with ID: com.garretix.app:id/tv_age". A view of another type than its field fails
   * with ClassCastException instead.
   */
  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_media;
      FrameLayout flMedia = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_video;
      CardView flVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.l_pictures;
      GridPicturesLayout lPictures = (GridPicturesLayout) ViewBindings.findChildViewById(rootView, id);
      if (lPictures == null) {
        break missingId;
      }

      // The root is cast only after the first six lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, while a missing earlier child is
      // reported first.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collect;
      TextView tvCancelCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root is passed twice, as rootView
      // and as rlItem.
      return new ItemMyCollectBinding((RelativeLayout) rootView, flMedia, flVideo, ivAvatar, ivImage,
          ivVideoPlay, lPictures, rlItem, tvAge, tvCancelCollect, tvContent, tvDate, tvName, vClick);
    }
    // Each step sets id before searching, so id still holds the failed lookup's id and no later
    // lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
