/*
 * Inflates the uikit_item_forward_layout layout and binds a Button, an image view and a TextView
 * under a ConstraintLayout root. bind looks up btn_forward, iv_avatar and tv_name in that order.
 * It throws a NullPointerException naming the first one that is absent, and otherwise returns a
 * holder with all three set.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitItemForwardLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnForward;

  public final ChatUIKitImageView ivAvatar;

  public final TextView tvName;

  private UikitItemForwardLayoutBinding(ConstraintLayout rootView,
      Button btnForward, ChatUIKitImageView ivAvatar, TextView tvName) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitItemForwardLayoutBinding inflate(LayoutInflater inflater) {
    // Creates the view tree detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static UikitItemForwardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent before bind runs, so a bind failure
    // leaves the root already attached.
    View root = inflater.inflate(R.layout.uikit_item_forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitItemForwardLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_forward;
      Button btnForward = ToastHelper.findChildViewById(id, rootView);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ChatUIKitImageView ivAvatar = ToastHelper.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ToastHelper.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new UikitItemForwardLayoutBinding((ConstraintLayout) rootView, btnForward, ivAvatar,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
