/*
 * Binds an unread-count notification card: a down-arrow image and a count text inside a CardView
 * root. bind finds the arrow first, then the count, and builds the binding only when both exist.
 * Otherwise it throws naming whichever id failed.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitLayoutUnreadNotificationBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatImageView ivDownArrow;

  public final AppCompatTextView tvUnreadCount;

  public static UikitLayoutUnreadNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutUnreadNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the CardView root itself, which bind requires for
    // its cast.
    View root = inflater.inflate(R.layout.uikit_layout_unread_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private UikitLayoutUnreadNotificationBinding(CardView rootView, AppCompatImageView ivDownArrow,
      AppCompatTextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.tvUnreadCount = tvUnreadCount;
  }

  public static UikitLayoutUnreadNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_down_arrow;
      // The found view must be an AppCompatImageView; a view of another type under this id fails
      // the cast with ClassCastException.
      AppCompatImageView ivDownArrow =
          (AppCompatImageView) ToastHelper.findChildViewById(id, rootView);
      if (ivDownArrow == null) {
        break missingId;
      }
      id = R.id.tv_unread_count;
      AppCompatTextView tvUnreadCount =
          (AppCompatTextView) ToastHelper.findChildViewById(id, rootView);
      if (tvUnreadCount == null) {
        break missingId;
      }
      // Casting rootView to CardView assumes the layout's root is a CardView. Calling bind on any
      // other root type throws ClassCastException after both lookups succeed.
      return new UikitLayoutUnreadNotificationBinding((CardView) rootView, ivDownArrow,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
