/*
 * Exposes the five views of a request-details layout: title bar, avatar, nickname, number and
 * action text. Callers get an instance only through inflate or bind, since the constructor is
 * private. bind null-checks all five lookups in a fixed order before building it, so a returned
 * binding never holds a null field.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class UikitLayoutNewRequestDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView invitationAction;

  public final ChatUIKitImageView invitationAvatar;

  public final TextView invitationNickName;

  public final TextView invitationNumber;

  public final ChatUIKitTitleBar invitationTitle;

  public static UikitLayoutNewRequestDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitLayoutNewRequestDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attachToParent is honored only by the
    // addView call below.
    View root = inflater.inflate(R.layout.uikit_layout_new_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitLayoutNewRequestDetailsBinding(ConstraintLayout rootView, TextView invitationAction,
      ChatUIKitImageView invitationAvatar, TextView invitationNickName, TextView invitationNumber,
      ChatUIKitTitleBar invitationTitle) {
    this.rootView = rootView;
    this.invitationAction = invitationAction;
    this.invitationAvatar = invitationAvatar;
    this.invitationNickName = invitationNickName;
    this.invitationNumber = invitationNumber;
    this.invitationTitle = invitationTitle;
  }

  public static UikitLayoutNewRequestDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of checks decides which id is reported when several views are missing. With both
      // invitation_avatar and invitation_title absent, the exception names invitation_avatar
      // because checking stops there.
      id = R.id.invitation_action;
      TextView invitationAction = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (invitationAction == null) {
        break missingId;
      }
      id = R.id.invitation_avatar;
      // The cast assumes the view found under invitation_avatar is a ChatUIKitImageView; another
      // type throws ClassCastException rather than the missing-view error.
      ChatUIKitImageView invitationAvatar =
          (ChatUIKitImageView) ToastHelper.findChildViewById(id, rootView);
      if (invitationAvatar == null) {
        break missingId;
      }
      id = R.id.invitation_nickName;
      TextView invitationNickName = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (invitationNickName == null) {
        break missingId;
      }
      id = R.id.invitation_number;
      TextView invitationNumber = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (invitationNumber == null) {
        break missingId;
      }
      id = R.id.invitation_title;
      ChatUIKitTitleBar invitationTitle =
          (ChatUIKitTitleBar) ToastHelper.findChildViewById(id, rootView);
      if (invitationTitle == null) {
        break missingId;
      }
      // Every local passed here has been null-checked, and rootView is cast to ConstraintLayout,
      // which must be the layout's root type.
      return new UikitLayoutNewRequestDetailsBinding((ConstraintLayout) rootView, invitationAction,
          invitationAvatar, invitationNickName, invitationNumber, invitationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
