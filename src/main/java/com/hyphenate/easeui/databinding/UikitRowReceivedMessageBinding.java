/*
 * Holds typed references to the views of the received-message row layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which resolves
 * sixteen child views by id and hands them, with the root, to the private constructor. A binding
 * therefore exists only when every listed view was found, and the root must be a LinearLayout.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitRowReceivedMessageBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ConstraintLayout bubble;
  @NonNull
  public final ConstraintLayout clBubbleOut;
  @NonNull
  public final ChatUIKitImageView ivUserhead;
  @NonNull
  public final LinearLayout llBottomBubble;
  @NonNull
  public final LinearLayout llBubbleBottom;
  @NonNull
  public final LinearLayout llLetter;
  @NonNull
  public final LinearLayout llTopBubble;
  @NonNull
  public final RadioButton rbSelect;
  @NonNull
  public final FrameLayout textFrame;
  @NonNull
  public final TextView timestamp;
  @NonNull
  public final TextView tvChatcontent;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvLetterContent;
  @NonNull
  public final TextView tvLetterEnd;
  @NonNull
  public final TextView tvLetterTitle;
  @NonNull
  public final TextView tvUserid;
  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result.
   * Each field is assigned once here and never changes.
   */
  private UikitRowReceivedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull LinearLayout llBubbleBottom, @NonNull LinearLayout llLetter,
      @NonNull LinearLayout llTopBubble, @NonNull RadioButton rbSelect,
      @NonNull FrameLayout textFrame, @NonNull TextView timestamp, @NonNull TextView tvChatcontent,
      @NonNull TextView tvEdit, @NonNull TextView tvLetterContent, @NonNull TextView tvLetterEnd,
      @NonNull TextView tvLetterTitle, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.llBubbleBottom = llBubbleBottom;
    this.llLetter = llLetter;
    this.llTopBubble = llTopBubble;
    this.rbSelect = rbSelect;
    this.textFrame = textFrame;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvEdit = tvEdit;
    this.tvLetterContent = tvLetterContent;
    this.tvLetterEnd = tvLetterEnd;
    this.tvLetterTitle = tvLetterTitle;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the exact view that was passed to bind, so it is the view whose children all the
   * public fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static UikitRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params are built for that parent type. When attachment is asked for, it is done by addView,
    // so the inflated layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.uikit_row_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children of the new root. A missing id at this point means the layout
    // resource and this class disagree.
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedMessageBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block gives all lookups one exit: any null result breaks to the throw below and
    // skips construction.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if bubble is found
      // but cl_bubble_out is not, id is R.id.cl_bubble_out when the block is left, and later views
      // are never searched.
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

      id = R.id.ll_bubble_bottom;
      LinearLayout llBubbleBottom = (LinearLayout) ToastHelper.findView(id, rootView);
      if (llBubbleBottom == null) {
        break missingId;
      }

      id = R.id.ll_letter;
      LinearLayout llLetter = (LinearLayout) ToastHelper.findView(id, rootView);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.ll_top_bubble;
      LinearLayout llTopBubble = (LinearLayout) ToastHelper.findView(id, rootView);
      if (llTopBubble == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) ToastHelper.findView(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.text_frame;
      FrameLayout textFrame = (FrameLayout) ToastHelper.findView(id, rootView);
      if (textFrame == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ToastHelper.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) ToastHelper.findView(id, rootView);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ToastHelper.findView(id, rootView);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_letter_content;
      TextView tvLetterContent = (TextView) ToastHelper.findView(id, rootView);
      if (tvLetterContent == null) {
        break missingId;
      }

      id = R.id.tv_letter_end;
      TextView tvLetterEnd = (TextView) ToastHelper.findView(id, rootView);
      if (tvLetterEnd == null) {
        break missingId;
      }

      id = R.id.tv_letter_title;
      TextView tvLetterTitle = (TextView) ToastHelper.findView(id, rootView);
      if (tvLetterTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ToastHelper.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the passed root to be a
      // LinearLayout; any other type throws ClassCastException instead of the missing-view error.
      return new UikitRowReceivedMessageBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUserhead, llBottomBubble, llBubbleBottom, llLetter, llTopBubble, rbSelect, textFrame,
          timestamp, tvChatcontent, tvEdit, tvLetterContent, tvLetterEnd, tvLetterTitle, tvUserid);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name of the form package:id/name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
