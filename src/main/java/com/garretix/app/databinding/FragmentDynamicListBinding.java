/*
 * Binds fragment_dynamic_list: a FrameLayout root with an input field, a LinearLayout and a
 * TextView found by ID. bind checks et_comment_input, ll_comment_put and tv_comment_ensure in that
 * order and throws, naming the first missing one. flContent is not looked up; it is the root view
 * itself.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentDynamicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llCommentPut;

  @NonNull
  public final TextView tvCommentEnsure;

  private FragmentDynamicListBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etCommentInput, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llCommentPut, @NonNull TextView tvCommentEnsure) {
    this.rootView = rootView;
    this.etCommentInput = etCommentInput;
    this.flContent = flContent;
    this.llCommentPut = llCommentPut;
    this.tvCommentEnsure = tvCommentEnsure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here, and the view is attached by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_comment_input;
      EditText etCommentInput = (EditText) ToastHelper.findChildViewById(R.id.et_comment_input, rootView);
      if (etCommentInput == null) {
        break missingId;
      }

      // flContent is the root cast to FrameLayout, so flContent and getRoot() return the same
      // object. It cannot be missing, and id is not changed for it.
      FrameLayout flContent = (FrameLayout) rootView;

      // The remaining two lookups run only if et_comment_input was found, so an absent input field
      // is always the one reported first.
      id = R.id.ll_comment_put;
      LinearLayout llCommentPut = (LinearLayout) ToastHelper.findChildViewById(R.id.ll_comment_put, rootView);
      if (llCommentPut == null) {
        break missingId;
      }

      id = R.id.tv_comment_ensure;
      TextView tvCommentEnsure = (TextView) ToastHelper.findChildViewById(R.id.tv_comment_ensure, rootView);
      if (tvCommentEnsure == null) {
        break missingId;
      }

      return new FragmentDynamicListBinding((FrameLayout) rootView, etCommentInput, flContent,
          llCommentPut, tvCommentEnsure);
    }
    // id holds whichever of the three looked-up IDs failed, turned into a full name of the form
    // package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
