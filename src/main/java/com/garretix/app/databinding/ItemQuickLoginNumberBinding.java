/*
 * Binds the views of the item_quick_login_number layout, a RelativeLayout root and one TextView
 * found by the tv_number id. inflate creates the tree and delegates to bind. bind either builds
 * the instance or throws a NullPointerException with tv_number's resource name when that child is
 * missing.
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

import androidx.viewbinding.ViewBindings;

public final class ItemQuickLoginNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvNumber;

  private ItemQuickLoginNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLoginNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLoginNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root is what gets bound and returned; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_quick_login_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLoginNumberBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of another type throws ClassCastException before tv_number
    // is searched.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemQuickLoginNumberBinding((RelativeLayout) rootView, rootView_, tvNumber);
    }
    // Reached only when tv_number was not found, the one id that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
