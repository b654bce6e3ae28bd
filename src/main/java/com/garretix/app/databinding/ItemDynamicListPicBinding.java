/*
 * Binds the item_dynamic_list_pic layout, a FrameLayout root with one required image view. Callers
 * either inflate a new tree through inflate or wrap an existing one with bind, and both paths end
 * in the same ID check.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

/**
 * 动态单张图片项布局Binding。
 */
public final class ItemDynamicListPicBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView ivPic;

  private ItemDynamicListPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so the method can return a
    // binding over the inflated root itself.
    View root = inflater.inflate(R.layout.item_dynamic_list_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListPicBinding bind(@NonNull View rootView) {
    int id;
    // If the iv_pic lookup yields null, control leaves this block with id set to R.id.iv_pic, and
    // the exception below names that ID.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ToastHelper.findView(R.id.iv_pic, rootView);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemDynamicListPicBinding((FrameLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
