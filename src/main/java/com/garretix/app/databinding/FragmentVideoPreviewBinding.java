/*
 * Binds the fragment_video_preview layout, which holds a back icon, a title bar, a play button and
 * an ExoPlayer StyledPlayerView under a FrameLayout root. Both inflate overloads hand the new
 * hierarchy to bind. bind looks up the four views by id and builds the binding only when all four
 * exist; otherwise it throws a NullPointerException that names the first missing one.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ImageView playButton;

  /**
   * The field is typed as StyledPlayerView, so the view at play_view must be that class or a
   * subclass, or bind's cast throws.
   */
  @NonNull
  public final StyledPlayerView playView;

  private FragmentVideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitle, @NonNull ImageView playButton,
      @NonNull StyledPlayerView playView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.playButton = playButton;
    this.playView = playView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. The view is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // id names the lookup in progress. If play_button is missing, id is R.id.play_button at the
    // throw and play_view is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHelper.findView(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) ToastHelper.findView(R.id.layout_title, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = (ImageView) ToastHelper.findView(R.id.play_button, rootView);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_view;
      StyledPlayerView playView = (StyledPlayerView) ToastHelper.findView(R.id.play_view, rootView);
      if (playView == null) {
        break missingId;
      }

      // Runs only when all four views exist. The root must be a FrameLayout for this cast to
      // succeed.
      return new FragmentVideoPreviewBinding((FrameLayout) rootView, ivBack, layoutTitle, playButton,
          playView);
    }
    // Resolves the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
