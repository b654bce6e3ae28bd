/*
 * Binds fragment_game_select_dialog, a LinearLayout root holding a FlowLayout, a close ImageView
 * and a title TextView. bind looks up the three children in order and builds the binding only when
 * all are found. Otherwise it throws, naming the first view that is missing.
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

import com.garretix.app.R;
import com.garretix.app.common.widget.FlowLayout;

import app.util.ToastHelper;

public final class FragmentGameSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private FragmentGameSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached; the conditional addView attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.fragment_game_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowLayout;
      // flowLayout is cast to the app's own FlowLayout class, so a view with this ID that is any
      // other type fails with ClassCastException.
      FlowLayout flowLayout = (FlowLayout) ToastHelper.findChildViewById(R.id.flowLayout, rootView);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ToastHelper.findChildViewById(R.id.iv_close, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHelper.findChildViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all three children were found.
      return new FragmentGameSelectDialogBinding((LinearLayout) rootView, flowLayout, ivClose,
          tvTitle);
    }
    // For example, if flowLayout and iv_close are present but tv_title is absent, id was last set
    // to tv_title and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
