/*
 * Binds a permission description view made of an icon, a title and a content text on a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind resolves
 * iv_icon, tv_content and tv_title in that order and throws on the first one it cannot find.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitPermissionDescViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvContent;

  public final TextView tvTitle;

  public static UikitPermissionDescViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitPermissionDescViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returning the inflated root instead of parent is what lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.uikit_permission_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitPermissionDescViewBinding(ConstraintLayout rootView, ImageView ivIcon,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static UikitPermissionDescViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }
      // tv_content is checked before tv_title, so if both are absent the error names tv_content.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }
      return new UikitPermissionDescViewBinding((ConstraintLayout) rootView, ivIcon, tvContent,
          tvTitle);
    }
    // The id here is the last one assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
