/*
 * Wraps the received-picture row layout in an object with one typed field per child view, built
 * either by inflating the layout or by binding an existing root. Both inflate overloads delegate
 * to bind. bind looks up nine child views by id in a fixed order and builds the binding only when
 * none is missing; otherwise it throws with the missing view's resource name. The root must be a
 * LinearLayout.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitRowReceivedPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ConstraintLayout bubble;
  @NonNull
  public final ConstraintLayout clBubbleOut;
  /**
   * A separate view from ivUserhead even though both share the ChatUIKitImageView type; each is
   * bound to its own id.
   */
  @NonNull
  public final ChatUIKitImageView image;
  @NonNull
  public final ChatUIKitImageView ivUserhead;
  @NonNull
  public final LinearLayout llBottomBubble;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RadioButton rbSelect;
  @NonNull
  public final TextView timestamp;
  @NonNull
  public final TextView tvUserid;
  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private UikitRowReceivedPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView image, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull LinearLayout llBottomBubble, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbSelect, @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. This keeps root as the inflated layout rather than
    // the parent, and addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.uikit_row_received_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedPictureBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the first view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ToastHelper.findView(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ToastHelper.findView(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      // A miss at this step leaves id at R.id.image, and the message names image even though
      // bubble and cl_bubble_out were already found.
      id = R.id.image;
      ChatUIKitImageView image = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ToastHelper.findView(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ToastHelper.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) ToastHelper.findView(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ToastHelper.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ToastHelper.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new UikitRowReceivedPictureBinding((LinearLayout) rootView, bubble, clBubbleOut, image,
          ivUserhead, llBottomBubble, progressBar, rbSelect, timestamp, tvUserid);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
