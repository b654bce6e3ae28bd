/*
 * Wraps the large image layout: a RelativeLayout root holding a ChatUIKitPhotoView with ID image
 * and a ProgressBar with ID pb_load_local. bind looks these up in that order and throws on the
 * first null, naming its ID, so a layout missing both reports only image. Both inflate overloads
 * inflate without attaching and then pass the root to bind.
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
import com.hyphenate.easeui.widget.photoview.ChatUIKitPhotoView;

import app.util.ToastHelper;

public final class UikitActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatUIKitPhotoView image;

  @NonNull
  public final ProgressBar pbLoadLocal;

  private UikitActivityShowBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatUIKitPhotoView image, @NonNull ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.image = image;
    this.pbLoadLocal = pbLoadLocal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.uikit_activity_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityShowBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is checked first, so it is the ID reported whenever it is missing, whatever the
      // state of pb_load_local.
      id = R.id.image;
      ChatUIKitPhotoView image = (ChatUIKitPhotoView) ToastHelper.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = (ProgressBar) ToastHelper.findChildViewById(id, rootView);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root class surfaces as a
      // ClassCastException rather than a missing-ID message.
      return new UikitActivityShowBigImageBinding((RelativeLayout) rootView, image, pbLoadLocal);
    }
    // id holds whichever of the two IDs failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
