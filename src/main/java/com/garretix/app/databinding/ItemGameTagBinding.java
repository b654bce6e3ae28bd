/*
 * Binds the item_game_tag layout, whose root is itself a TextView, so no child lookup is needed
 * and the same view serves as both root and tvTag.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

/**
 * 游戏标签项布局Binding。
 */
public final class ItemGameTagBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView tvTag;

  private ItemGameTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTagBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because casting null to TextView succeeds silently and
    // would otherwise store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTag = (TextView) rootView;

    // Passes the same object twice, so getRoot() and tvTag are identical.
    return new ItemGameTagBinding(tvTag, tvTag);
  }
}
