/*
 * Gives typed access to the dialog_update layout: a LinearLayout root with ivCancel, a
 * ProgressBar, and the tvContent, tvEnsure and tvTitle text views. Callers get an instance either
 * from inflate, which creates and optionally attaches the tree, or from bind on an existing tree;
 * both paths end in bind's ordered lookups. Any missing id aborts construction with
 * NullPointerException, so a returned binding always holds all five children.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvEnsure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes its layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Lookup order is ivCancel, progressBar, tvContent, tvEnsure, tvTitle. If both tvContent and
    // tvTitle are missing, the error names tvContent, because the break happens at the first null.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ToastHelper.findView(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ToastHelper.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ToastHelper.findView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = (TextView) ToastHelper.findView(id, rootView);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHelper.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, ivCancel, progressBar, tvContent,
          tvEnsure, tvTitle);
    }
    // getResourceName turns the int id into package:type/name text; for tvEnsure it reads like
    // com.garretix.app:id/tvEnsure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
