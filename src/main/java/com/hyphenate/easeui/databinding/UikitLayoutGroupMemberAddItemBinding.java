/*
 * Binds the uikit_layout_group_member_add_item layout, a ConstraintLayout root with one required
 * ImageFilterView, memberAdd. bind looks up that single id and builds the binding; if the lookup
 * returns null, the id is turned into its resource name and a NullPointerException is thrown, so
 * no binding exists without memberAdd.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutGroupMemberAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView memberAdd;

  private UikitLayoutGroupMemberAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView memberAdd) {
    this.rootView = rootView;
    this.memberAdd = memberAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupMemberAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupMemberAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching happens separately so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.uikit_layout_group_member_add_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupMemberAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the saved id can only be member_add when the error path is taken.
      id = R.id.member_add;
      ImageFilterView memberAdd = ToastHelper.findChildView(id, rootView);
      if (memberAdd == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new UikitLayoutGroupMemberAddItemBinding((ConstraintLayout) rootView, memberAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
