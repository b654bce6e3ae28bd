/*
 * Binds the item_game_list layout: a LinearLayout root holding a FlowLayout and two text views.
 * bind looks up the three children in the order flTags, tvGameName, tvSelectTagTip and stops at
 * the first null, so when several are absent only the first in that order is reported. inflate
 * builds the tree and then hands it to bind.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;
import com.garretix.app.common.widget.FlowLayout;

import app.util.ToastHelper;

/**
 * 游戏列表项布局Binding。
 */
public final class ItemGameListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FlowLayout flTags;

  @NonNull public final TextView tvGameName;

  @NonNull public final TextView tvSelectTagTip;

  private ItemGameListBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flTags,
      @NonNull TextView tvGameName, @NonNull TextView tvSelectTagTip) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.tvGameName = tvGameName;
    this.tvSelectTagTip = tvSelectTagTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before each lookup so the message after the block can name whichever
      // view was missing.
      id = R.id.fl_tags;
      FlowLayout flTags = (FlowLayout) ToastHelper.findView(R.id.fl_tags, rootView);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) ToastHelper.findView(R.id.tv_game_name, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_select_tag_tip;
      TextView tvSelectTagTip =
          (TextView) ToastHelper.findView(R.id.tv_select_tag_tip, rootView);
      if (tvSelectTagTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for this
      // cast to succeed.
      return new ItemGameListBinding((LinearLayout) rootView, flTags, tvGameName, tvSelectTagTip);
    }
    // For example, with fl_tags and tv_game_name present but tv_select_tag_tip absent, id holds
    // R.id.tv_select_tag_tip here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
