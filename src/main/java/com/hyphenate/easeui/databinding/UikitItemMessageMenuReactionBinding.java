/*
 * Inflates the uikit_item_message_menu_reaction layout, a RelativeLayout root holding one required
 * AppCompatImageView, and exposes that child as ivExpression.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitItemMessageMenuReactionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView ivExpression;

  private UikitItemMessageMenuReactionBinding(RelativeLayout rootView,
      AppCompatImageView ivExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UikitItemMessageMenuReactionBinding inflate(LayoutInflater inflater) {
    // Inflates detached; use the three-argument overload to attach the root to a container.
    return inflate(inflater, null, false);
  }

  public static UikitItemMessageMenuReactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_item_message_menu_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitItemMessageMenuReactionBinding bind(View rootView) {
    int id;
    // With a single lookup, iv_expression is the only ID this error path can ever report.
    missingId: {
      id = R.id.iv_expression;
      AppCompatImageView ivExpression = ToastHelper.findChildViewById(id, rootView);
      if (ivExpression == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new UikitItemMessageMenuReactionBinding((RelativeLayout) rootView, ivExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the full resource name obtained from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
