/*
 * Binds the views of the item_my_interrelated_list layout, whose ConstraintLayout root holds a
 * plain View, a CircleImageView, an ImageView and three TextViews reached by id. Callers get an
 * instance from inflate, which builds the tree, or from bind on an existing tree. bind searches
 * the six ids in field order and calls the private constructor only when all six resolve.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garretix.app.R;
import com.garretix.lib_common.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMyInterrelatedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View with no cast, so the divider id may belong to a view of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Not a separate child: bind assigns the root view to it, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendMsg;

  private ItemMyInterrelatedListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout rlRoot, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.rlRoot = rlRoot;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInterrelatedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent that never attaches; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInterrelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate hands back the inflated root itself while the
    // parent only lends LayoutParams. Attaching, if asked for, is done with addView next.
    View root = inflater.inflate(R.layout.item_my_interrelated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInterrelatedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider;
      // Each lookup sets id first, so after a break the code past the label still knows which view
      // was missing.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root cast comes after the divider, avatar and select lookups, so it throws
      // ClassCastException only if those three were found.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      return new ItemMyInterrelatedListBinding((ConstraintLayout) rootView, divider, ivAvatar,
          ivSelect, rlRoot, tvDescription, tvName, tvSendMsg);
    }
    // Example: with tv_name absent, tv_description has already been found, tv_send_msg is never
    // searched and the message carries tv_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
