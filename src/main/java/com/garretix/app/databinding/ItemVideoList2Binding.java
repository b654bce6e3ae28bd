/*
 * Binds the item_video_list2 layout, a list item whose root is an ExposureFLayout. Its children
 * include an ExoPlayer StyledPlayerView, a thumbnail, a play button and several text and layout
 * views. inflate builds the tree, and bind fills thirteen child fields by id plus itemLayout,
 * which is the root itself. The binding only holds references and does not create or attach a
 * player. Lookups run in field order, and the first id that is not found ends bind with an
 * exception.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.garretix.app.R;
import com.garretix.app.common.exposure.ExposureFLayout;
import com.garretix.lib_common.widget.CircleImageView;

import app.util.ToastHelper;

public final class ItemVideoList2Binding implements ViewBinding {
  @NonNull
  private final ExposureFLayout rootView;

  @NonNull
  public final ExposureFLayout itemLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayoutCompat llOptions;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView playButton;

  /**
   * Typed as StyledPlayerView so callers can use its player methods, such as setPlayer, without a
   * cast.
   */
  @NonNull
  public final StyledPlayerView playView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only once bind has found all thirteen children and cast the root.
   */
  private ItemVideoList2Binding(@NonNull ExposureFLayout rootView,
      @NonNull ExposureFLayout itemLayout, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivMore, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayoutCompat llOptions, @NonNull LinearLayout llTitle,
      @NonNull ImageView playButton, @NonNull StyledPlayerView playView,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvFollowed, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.llOptions = llOptions;
    this.llTitle = llTitle;
    this.playButton = playButton;
    this.playView = playView;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollowed = tvFollowed;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ExposureFLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and the root is added to parent afterwards. So
    // attachToParent true requires a non-null parent, while false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.item_video_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoList2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an ExposureFLayout throws
      // ClassCastException immediately. No break can occur before id is first assigned, so the
      // error path always has a defined id.
      ExposureFLayout itemLayout = (ExposureFLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_options;
      // LinearLayoutCompat is a different type from LinearLayout, so the cast fails if the view
      // with id ll_options is a plain LinearLayout, and vice versa for ll_title.
      LinearLayoutCompat llOptions = (LinearLayoutCompat) ToastHelper.findChildViewById(id, rootView);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ToastHelper.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_view;
      // A view with id play_view that is not a StyledPlayerView fails at this cast instead of at
      // the null check.
      StyledPlayerView playView = (StyledPlayerView) ToastHelper.findChildViewById(id, rootView);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // itemLayout and rootView are the same object, so getRoot() and itemLayout can be used
      // interchangeably.
      return new ItemVideoList2Binding((ExposureFLayout) rootView, itemLayout, ivAvatar, ivMore,
          ivThumbnail, llOptions, llTitle, playButton, playView, tvCollect, tvComment, tvContent,
          tvFollowed, tvLike, tvName);
    }
    // id names the lookup that broke out. For instance, a missing tv_followed gives a message
    // ending in its package:id/tv_followed resource name, even if tv_like and tv_name are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
