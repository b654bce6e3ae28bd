/*
 * Holds typed references to the views of the item_dynamic_list layout so callers can read and set
 * them without repeated lookups. Both inflate methods build the view tree and pass it to bind.
 * bind looks up each child by its ID in a fixed order and builds the binding only when all of them
 * are present; otherwise it throws, naming the first missing ID. Every reference is final, so a
 * binding stays tied to the one view tree it was bound to.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garretix.app.R;
import com.garretix.app.common.exposure.ExposureRLayout;
import com.garretix.app.common.widget.GridPicturesLayout;

import app.util.ToastHelper;

/**
 * 动态列表项布局Binding。
 */
public final class ItemDynamicListBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns; bind casts the passed view to
   * ExposureRLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull private final ExposureRLayout rootView;

  @NonNull public final FrameLayout flMedia;

  @NonNull public final CardView flVideo;

  /**
   * Refers to the same object as rootView, because bind assigns the root view here instead of
   * looking up a child.
   */
  @NonNull public final ExposureRLayout itemLayout;

  @NonNull public final ImageView ivAvatar;

  @NonNull public final ImageView ivImage;

  @NonNull public final ImageView ivVideoPlay;

  @NonNull public final GridPicturesLayout lPictures;

  @NonNull public final TextView tvCollect;

  @NonNull public final TextView tvComment;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvDate;

  @NonNull public final TextView tvFollowed;

  @NonNull public final TextView tvLike;

  @NonNull public final TextView tvName;

  @NonNull public final View vClick;

  private ItemDynamicListBinding(@NonNull ExposureRLayout rootView, @NonNull FrameLayout flMedia,
      @NonNull CardView flVideo, @NonNull ExposureRLayout itemLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull ImageView ivVideoPlay,
      @NonNull GridPicturesLayout lPictures, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvFollowed, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.flVideo = flVideo;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
    this.lPictures = lPictures;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFollowed = tvFollowed;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ExposureRLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it, but
    // attaching is left false; the manual addView below keeps the return value equal to the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_dynamic_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before the lookup, so a break out of this
    // labeled block leaves id naming the first view that came back null, and later IDs are never
    // tried.
    missingId: {
      id = R.id.fl_media;
      FrameLayout flMedia = (FrameLayout) ToastHelper.findView(R.id.fl_media, rootView);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_video;
      CardView flVideo = (CardView) ToastHelper.findView(R.id.fl_video, rootView);
      if (flVideo == null) {
        break missingId;
      }

      // The item layout needs no lookup because the root itself is used, so this step can fail
      // only at the cast, never through a null result.
      ExposureRLayout itemLayout = (ExposureRLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ToastHelper.findView(R.id.iv_avatar, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ToastHelper.findView(R.id.iv_image, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = (ImageView) ToastHelper.findView(R.id.iv_video_play, rootView);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.l_pictures;
      GridPicturesLayout lPictures =
          (GridPicturesLayout) ToastHelper.findView(R.id.l_pictures, rootView);
      if (lPictures == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ToastHelper.findView(R.id.tv_collect, rootView);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ToastHelper.findView(R.id.tv_comment, rootView);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ToastHelper.findView(R.id.tv_content, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ToastHelper.findView(R.id.tv_date, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = (TextView) ToastHelper.findView(R.id.tv_followed, rootView);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ToastHelper.findView(R.id.tv_like, rootView);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findView(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ToastHelper.findView(R.id.v_click, rootView);
      if (vClick == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups returned non-null; the root is cast again for
      // the root field, which gives the same object as itemLayout.
      return new ItemDynamicListBinding((ExposureRLayout) rootView, flMedia, flVideo,
          itemLayout, ivAvatar, ivImage, ivVideoPlay, lPictures, tvCollect, tvComment, tvContent,
          tvDate, tvFollowed, tvLike, tvName, vClick);
    }
    // Turns the stored ID into its full resource name; for example, if the tv_date lookup returned
    // null, id still holds R.id.tv_date and the message ends with that ID's package-qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
