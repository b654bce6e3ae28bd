/*
 * Holds typed references to the views of the uikit_row_sent_voice layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves fourteen
 * child views by id in a fixed order and builds the binding only when every lookup is non-null.
 * The first null lookup aborts with a NullPointerException naming that id. The finished object
 * only stores these references and exposes the root through getRoot.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class UikitRowSentVoiceBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it with its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ImageView ivUnreadVoice;

  /**
   * Typed as the library's ChatUIKitImageView rather than a plain ImageView, so bind casts the
   * looked-up view to that class; a layout that puts another view type under iv_userhead fails
   * there with a ClassCastException.
   */
  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBottomBubble;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private UikitRowSentVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ImageView ivUnreadVoice, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llBottomBubble,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvLength, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.llBottomBubble = llBottomBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's LayoutParams from, so the
   * root's own layout attributes are not turned into params.
   */
  @NonNull
  public static UikitRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only supplies LayoutParams, then adds the root
   * itself when attachToParent is set. parent must therefore be non-null whenever attachToParent
   * is true. In both cases bind runs on the new root, so a missing id surfaces here as a
   * NullPointerException.
   */
  @NonNull
  public static UikitRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_row_sent_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to one after all lookups succeed; any
   * other root type fails with a ClassCastException at that point.
   */
  @NonNull
  public static UikitRowSentVoiceBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Each break leaves this block and skips the return, landing on the throw below, so a failed
    // lookup stops all later ones. For example, if iv_voice returns null, the lookups from
    // ll_bottom_bubble onward never run and id stays R.id.iv_voice.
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

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = (ImageView) ToastHelper.findView(id, rootView);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) ToastHelper.findView(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ToastHelper.findView(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) ToastHelper.findView(id, rootView);
      if (msgStatus == null) {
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

      id = R.id.tv_ack;
      TextView tvAck = (TextView) ToastHelper.findView(id, rootView);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = (TextView) ToastHelper.findView(id, rootView);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = (TextView) ToastHelper.findView(id, rootView);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ToastHelper.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what lets every field
      // be marked @NonNull.
      return new UikitRowSentVoiceBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUnreadVoice, ivUserhead, ivVoice, llBottomBubble, msgStatus, progressBar, rbSelect,
          timestamp, tvAck, tvDelivered, tvLength, tvUserid);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads,
    // for example, "Missing required view with ID: <package>:id/iv_voice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
