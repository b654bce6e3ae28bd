/*
 * Binds the views of the fragment_publish_works layout to typed final fields, so a caller can
 * reach them without its own lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_publish_works and can add it to a parent, or from bind on a view tree it
 * already has; inflate always ends in bind. bind looks up eighteen child ids in a fixed order
 * through ToastHelper.findChildViewById. It stops at the first one that comes back null and throws
 * with that id's resource name.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garretix.app.R;
import com.garretix.app.common.widget.AdjustHeightGridView;

import app.util.ToastHelper;

public final class FragmentPublishWorksBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the passed view to LinearLayout only after all
   * lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CardView flVideo;

  /**
   * Typed as the app's AdjustHeightGridView, so the layout must declare that class or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final AdjustHeightGridView gridView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llSelectGames;

  @NonNull
  public final TextView rightBT;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMedia;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSelectedGamesTag;

  @NonNull
  public final TextView tvTextCounts;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVisibility;

  /**
   * Held as a plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private FragmentPublishWorksBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull CardView flVideo, @NonNull AdjustHeightGridView gridView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivDeleteVideo,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llSelectGames, @NonNull TextView rightBT,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMedia,
      @NonNull ScrollView scrollView, @NonNull TextView tvSelectedGamesTag,
      @NonNull TextView tvTextCounts, @NonNull TextView tvVideoTime, @NonNull TextView tvVisibility,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flVideo = flVideo;
    this.gridView = gridView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideo = ivVideo;
    this.llSelectGames = llSelectGames;
    this.rightBT = rightBT;
    this.rlHead = rlHead;
    this.rlMedia = rlMedia;
    this.scrollView = scrollView;
    this.tvSelectedGamesTag = tvSelectedGamesTag;
    this.tvTextCounts = tvTextCounts;
    this.tvVideoTime = tvVideoTime;
    this.tvVisibility = tvVisibility;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the tree is inflated detached, and with no parent to build layout
   * params from, the root's layout_ attributes are not turned into params.
   */
  @NonNull
  public static FragmentPublishWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only for layout params.
    // Attaching is done below, so bind receives the inflated layout rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_publish_works, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishWorksBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null. Leaving the block therefore always
    // means a missing view, while success returns from inside it.
    missingId: {
      id = R.id.et_content;
      // Lookups run in a fixed order: if both et_content and et_title are absent, only et_content
      // is reported, because the first null ends the block.
      EditText etContent = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_video;
      CardView flVideo = (CardView) ToastHelper.findChildViewById(id, rootView);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gridView;
      AdjustHeightGridView gridView = (AdjustHeightGridView) ToastHelper.findChildViewById(id, rootView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llSelectGames;
      LinearLayout llSelectGames = (LinearLayout) ToastHelper.findChildViewById(id, rootView);
      if (llSelectGames == null) {
        break missingId;
      }

      id = R.id.rightBT;
      TextView rightBT = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (rightBT == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ToastHelper.findChildViewById(id, rootView);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_media;
      RelativeLayout rlMedia = (RelativeLayout) ToastHelper.findChildViewById(id, rootView);
      if (rlMedia == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ToastHelper.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_selectedGamesTag;
      TextView tvSelectedGamesTag = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvSelectedGamesTag == null) {
        break missingId;
      }

      id = R.id.tv_text_counts;
      TextView tvTextCounts = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTextCounts == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ToastHelper.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new FragmentPublishWorksBinding((LinearLayout) rootView, etContent, etTitle, flVideo,
          gridView, ivAdd, ivBack, ivDeleteVideo, ivVideo, llSelectGames, rightBT, rlHead, rlMedia,
          scrollView, tvSelectedGamesTag, tvTextCounts, tvVideoTime, tvVisibility, viewDivider);
    }
    // Converts the numeric id back to its package-qualified name for the message; for R.id.iv_back
    // the name ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required id fails here at binding time rather than later, when the null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
