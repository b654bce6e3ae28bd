/*
 * Binds the item_search_group layout: inflate builds the view tree and passes its root to bind,
 * which finds an icon and three text views by id and keeps them in public final fields next to the
 * root. The root must be a RelativeLayout, and it is exposed twice, through getRoot and as rlRoot.
 * If a child view is absent, bind throws instead of returning a partial binding.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;
import com.garretix.lib_common.widget.CircleImageView;

import app.util.ToastHelper;

public final class ItemSearchGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private ItemSearchGroupBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAdd, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvAdd = tvAdd;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and the view is added separately below. A non-null
    // parent still supplies layout params for the root. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = (CircleImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      // rlRoot is the root view itself, so it needs no lookup and cannot be absent. The cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchGroupBinding((RelativeLayout) rootView, ivIcon, rlRoot, tvAdd,
          tvDescription, tvName);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, an
    // absent tv_description yields a message ending in a full resource name of the form
    // package:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
