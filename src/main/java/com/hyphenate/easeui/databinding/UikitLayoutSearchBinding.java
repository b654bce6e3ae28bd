/*
 * Gives typed access to a search bar layout: its icon, its text and the root itself. bind looks up
 * the icon and text children by id, reuses the root for searchRoot, and reports the first missing
 * id through a NullPointerException.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSearchIcon;

  public final LinearLayout searchRoot;

  public final TextView tvSearchText;

  public static UikitLayoutSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated LinearLayout rather than parent, which bind
    // casts directly.
    View root = inflater.inflate(R.layout.uikit_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitLayoutSearchBinding(LinearLayout rootView, ImageView ivSearchIcon,
      LinearLayout searchRoot, TextView tvSearchText) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.searchRoot = searchRoot;
    this.tvSearchText = tvSearchText;
  }

  public static UikitLayoutSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root view itself serves as the search root.
      LinearLayout searchRoot = (LinearLayout) rootView;

      // searchRoot cannot be missing, so id moves straight from the icon to the text view; only
      // these two lookups can reach the break.
      id = R.id.tv_search_text;
      TextView tvSearchText = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvSearchText == null) {
        break missingId;
      }

      // searchRoot and the first argument are the same object, so getRoot() and searchRoot always
      // return one view.
      return new UikitLayoutSearchBinding((LinearLayout) rootView, ivSearchIcon, searchRoot,
          tvSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
