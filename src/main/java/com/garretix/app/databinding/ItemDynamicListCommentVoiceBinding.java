/*
 * Binds the item_dynamic_list_comment_voice layout: a LinearLayout root and a single required text
 * view found under the tv_name ID. bind is the only place that checks the view tree, and both
 * inflate overloads end by calling it on the freshly inflated root.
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

import app.util.ToastHelper;

/**
 * 动态评论语音项布局Binding。
 */
public final class ItemDynamicListCommentVoiceBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvName;

  private ItemDynamicListCommentVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListCommentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListCommentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_list_comment_voice, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, since the null check is
    // left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListCommentVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findView(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tv_name is found, so a missing ID is reported
      // before a wrong root type.
      return new ItemDynamicListCommentVoiceBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
