/*
 * Binds the uikit_layout_group_member_empty layout, a ConstraintLayout root with a single required
 * TextView named name. The inflate overloads create the view and defer to bind. bind returns a
 * binding when name is found and otherwise throws a NullPointerException carrying that id's
 * resource name.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutGroupMemberEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private UikitLayoutGroupMemberEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupMemberEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupMemberEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's own root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.uikit_layout_group_member_empty, parent, false);
    // attachToParent true with a null parent fails on addView, because parent is dereferenced
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupMemberEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is tried, so the exception path always reports name.
      id = R.id.name;
      TextView name = ToastHelper.findChildView(id, rootView);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after name is found; a root of another type
      // throws ClassCastException here.
      return new UikitLayoutGroupMemberEmptyBinding((ConstraintLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
