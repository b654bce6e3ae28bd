/*
 * Binds fragment_game_tag_select_dialog, a LinearLayout root holding a FlowLayout of tags, a close
 * ImageView and a TextView. bind resolves fl_tags, iv_close and tv_ensure in that order and
 * creates the binding only when all three are found. Otherwise it throws with the resource name of
 * the first missing view.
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

public final class FragmentGameTagSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEnsure;

  private FragmentGameTagSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flTags, @NonNull ImageView ivClose, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.ivClose = ivClose;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTagSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTagSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here, and addView below attaches the view
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_tag_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTagSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_tags;
      // The view with ID fl_tags must be the app's own FlowLayout class; any other type fails this
      // cast before the null check runs.
      FlowLayout flTags = (FlowLayout) ToastHelper.findChildViewById(R.id.fl_tags, rootView);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ToastHelper.findChildViewById(R.id.iv_close, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = (TextView) ToastHelper.findChildViewById(R.id.tv_ensure, rootView);
      if (tvEnsure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new FragmentGameTagSelectDialogBinding((LinearLayout) rootView, flTags, ivClose,
          tvEnsure);
    }
    // id holds the ID of the failed lookup. For example, with iv_close absent, id was last set to
    // iv_close, and tv_ensure is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
