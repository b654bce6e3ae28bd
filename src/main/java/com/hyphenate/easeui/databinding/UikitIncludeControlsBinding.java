/*
 * Inflates the uikit_include_controls layout, rooted at a RelativeLayout, and binds five required
 * children: an ImageFilterView, three TextViews and a SeekBar. Callers either use one of the two
 * inflate methods or pass an existing view straight to bind. In both cases bind checks every child
 * by ID before it builds the holder. A layout that drops or renames one of these IDs therefore
 * fails with an exception at bind time, not with a later null dereference.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitIncludeControlsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageFilterView btnPlayPause;

  public final TextView duration;

  public final TextView position;

  public final SeekBar seeker;

  public final TextView split;

  private UikitIncludeControlsBinding(RelativeLayout rootView,
      ImageFilterView btnPlayPause, TextView duration,
      TextView position, SeekBar seeker, TextView split) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.duration = duration;
    this.position = position;
    this.seeker = seeker;
    this.split = split;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UikitIncludeControlsBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  public static UikitIncludeControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_include_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitIncludeControlsBinding bind(View rootView) {
    int id;
    // Lookups run btnPlayPause, duration, position, seeker, split. Only the first missing one is
    // reported, even if several are absent.
    missingId: {
      id = R.id.btnPlayPause;
      ImageFilterView btnPlayPause = ToastHelper.findChildViewById(id, rootView);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ToastHelper.findChildViewById(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ToastHelper.findChildViewById(id, rootView);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = ToastHelper.findChildViewById(id, rootView);
      if (seeker == null) {
        break missingId;
      }

      id = R.id.split;
      TextView split = ToastHelper.findChildViewById(id, rootView);
      if (split == null) {
        break missingId;
      }

      return new UikitIncludeControlsBinding((RelativeLayout) rootView, btnPlayPause, duration,
          position, seeker, split);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
