/*
 * Holds typed references to the avatar image and name text of an inflated member-item layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id and either returns a binding over them or throws naming the first id it could not
 * find.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutMemberItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageFilterView avatar;

  public final TextView name;

  public static UikitLayoutMemberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.uikit_layout_member_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitLayoutMemberItemBinding(ConstraintLayout rootView, ImageFilterView avatar,
      TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  public static UikitLayoutMemberItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // id is reassigned before each lookup, so on a break it still holds the id that failed. If
      // avatar is missing, the message names avatar even though name was never checked.
      ImageFilterView avatar = (ImageFilterView) ToastHelper.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }
      return new UikitLayoutMemberItemBinding((ConstraintLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
