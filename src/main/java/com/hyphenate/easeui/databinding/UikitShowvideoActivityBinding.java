/*
 * Binds the uikit_showvideo_activity layout: a RelativeLayout root holding a UIKitVideoPlayer and
 * a ProgressBar. bind looks up evp_player and then pb_load_local, throwing a NullPointerException
 * that names the first one not found. loadingLayout is not looked up; it is the root itself, so
 * loadingLayout and getRoot return the same object.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.common.player.UIKitVideoPlayer;

import app.util.ToastHelper;

public final class UikitShowvideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIKitVideoPlayer evpPlayer;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through it, such as visibility,
   * apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar pbLoadLocal;

  private UikitShowvideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull UIKitVideoPlayer evpPlayer, @NonNull RelativeLayout loadingLayout,
      @NonNull ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.evpPlayer = evpPlayer;
    this.loadingLayout = loadingLayout;
    this.pbLoadLocal = pbLoadLocal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so parent only supplies LayoutParams. The root is added
   * afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static UikitShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_showvideo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitShowvideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, with id still naming the view that failed.
    missingId: {
      id = R.id.evp_player;
      UIKitVideoPlayer evpPlayer = (UIKitVideoPlayer) ToastHelper.findView(id, rootView);
      if (evpPlayer == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup or null check, so it can never trigger the
      // missing-id path; id still holds R.id.evp_player here.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = (ProgressBar) ToastHelper.findView(id, rootView);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // Both this cast and the one above require the layout's top view to be a RelativeLayout.
      return new UikitShowvideoActivityBinding((RelativeLayout) rootView, evpPlayer, loadingLayout,
          pbLoadLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
