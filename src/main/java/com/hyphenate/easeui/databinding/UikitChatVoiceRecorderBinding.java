/*
 * Gives typed, final access to the seven child views of the voice recorder layout: three image
 * buttons, three text views and a ChatUIKitWaveView. inflate builds the layout under an optional
 * parent and passes its root to bind. bind resolves the children one at a time in a fixed order
 * and builds the holder only if every lookup succeeds; otherwise it throws, naming the first
 * absent id. getRoot returns the FrameLayout at the top.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitWaveView;

import app.util.ToastHelper;

public final class UikitChatVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibActionVoiceDelete;

  @NonNull
  public final ImageButton ibActionVoiceSend;

  /**
   * bind casts the view with id layout_action_voice_record to ImageButton, so that view must be an
   * ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton layoutActionVoiceRecord;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final TextView tvVoiceRemainTip;

  @NonNull
  public final TextView tvVoiceTip;

  @NonNull
  public final ChatUIKitWaveView voiceWave;

  @NonNull
  public static UikitChatVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitChatVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.uikit_chat_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private UikitChatVoiceRecorderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibActionVoiceDelete, @NonNull ImageButton ibActionVoiceSend,
      @NonNull ImageButton layoutActionVoiceRecord, @NonNull TextView tvVoiceLength,
      @NonNull TextView tvVoiceRemainTip, @NonNull TextView tvVoiceTip,
      @NonNull ChatUIKitWaveView voiceWave) {
    this.rootView = rootView;
    this.ibActionVoiceDelete = ibActionVoiceDelete;
    this.ibActionVoiceSend = ibActionVoiceSend;
    this.layoutActionVoiceRecord = layoutActionVoiceRecord;
    this.tvVoiceLength = tvVoiceLength;
    this.tvVoiceRemainTip = tvVoiceRemainTip;
    this.tvVoiceTip = tvVoiceTip;
    this.voiceWave = voiceWave;
  }

  @NonNull
  public static UikitChatVoiceRecorderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if the wave view is the only missing child,
    // six lookups succeed and the exception reports voice_wave's resource name.
    int id;
    id = R.id.ib_action_voice_delete;
    ImageButton ibActionVoiceDelete = (ImageButton) ToastHelper.findView(id, rootView);
    if (ibActionVoiceDelete != null) {
      id = R.id.ib_action_voice_send;
      ImageButton ibActionVoiceSend = (ImageButton) ToastHelper.findView(id, rootView);
      if (ibActionVoiceSend != null) {
        id = R.id.layout_action_voice_record;
        ImageButton layoutActionVoiceRecord = (ImageButton) ToastHelper.findView(id, rootView);
        if (layoutActionVoiceRecord != null) {
          id = R.id.tv_voice_length;
          TextView tvVoiceLength = (TextView) ToastHelper.findView(id, rootView);
          if (tvVoiceLength != null) {
            id = R.id.tv_voice_remain_tip;
            TextView tvVoiceRemainTip = (TextView) ToastHelper.findView(id, rootView);
            if (tvVoiceRemainTip != null) {
              id = R.id.tv_voice_tip;
              TextView tvVoiceTip = (TextView) ToastHelper.findView(id, rootView);
              if (tvVoiceTip != null) {
                id = R.id.voice_wave;
                ChatUIKitWaveView voiceWave = (ChatUIKitWaveView) ToastHelper.findView(id, rootView);
                if (voiceWave != null) {
                  // Reached only when all seven lookups returned non-null; the root cast needs a
                  // FrameLayout.
                  return new UikitChatVoiceRecorderBinding((FrameLayout) rootView, ibActionVoiceDelete,
                      ibActionVoiceSend, layoutActionVoiceRecord, tvVoiceLength, tvVoiceRemainTip, tvVoiceTip,
                      voiceWave);
                }
              }
            }
          }
        }
      }
    }
    // Every failed branch falls through to here with id still holding the failing lookup's id,
    // which getResourceName turns into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
