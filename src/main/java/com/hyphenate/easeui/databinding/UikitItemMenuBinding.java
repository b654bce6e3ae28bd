/*
 * Inflates the uikit_item_menu layout and binds a divider view, an ImageView and a TextView
 * beneath a ConstraintLayout root. bind checks divider, image and text in order and builds the
 * holder only if all three are found.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitItemMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView image;

  public final TextView text;

  private UikitItemMenuBinding(ConstraintLayout rootView, View divider,
      ImageView image, TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitItemMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitItemMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout
    // parameters. The root is attached only by the explicit addView.
    View root = inflater.inflate(R.layout.uikit_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitItemMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ToastHelper.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ToastHelper.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ToastHelper.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      return new UikitItemMenuBinding((ConstraintLayout) rootView, divider, image, text);
    }
    // Example: if image is missing, divider passes, id becomes R.id.image, and the exception
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
