/*
 * Gives typed access to the chat primary menu layout, `uikit_widget_chat_primary_menu`. `inflate`
 * creates the view tree and `bind` resolves eleven child views by id under a LinearLayout root.
 * `bind` casts each found view to the type its field declares, so the layout must use exactly
 * those classes. It throws NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null view. Several names do not match their types: some "btn" fields are
 * not buttons, and the "rl" fields are of two different layout classes.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitInputEditText;

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetChatPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatCheckBox, so it keeps a checked state that callers can read or toggle, unlike the
   * other buttons.
   */
  @NonNull
  public final AppCompatCheckBox btnMore;

  /**
   * A FrameLayout rather than a button. Anything placed inside it comes from the layout, not from
   * this class.
   */
  @NonNull
  public final FrameLayout btnPressToSpeak;

  @NonNull
  public final AppCompatImageButton btnSend;

  @NonNull
  public final AppCompatImageView btnSetModeKeyboard;

  @NonNull
  public final AppCompatImageView btnSetModeVoice;

  /**
   * Frame that holds the message edit text. Both views are bound separately, so either can be
   * shown or hidden alone.
   */
  @NonNull
  public final FrameLayout edittextLayout;

  @NonNull
  public final ChatUIKitInputEditText etSendmessage;

  @NonNull
  public final AppCompatImageView ivFaceChecked;

  @NonNull
  public final AppCompatImageView ivFaceNormal;

  /**
   * A LinearLayout even though it shares the `rl` prefix with `rlFace`, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFace;

  private UikitWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox btnMore, @NonNull FrameLayout btnPressToSpeak,
      @NonNull AppCompatImageButton btnSend, @NonNull AppCompatImageView btnSetModeKeyboard,
      @NonNull AppCompatImageView btnSetModeVoice, @NonNull FrameLayout edittextLayout,
      @NonNull ChatUIKitInputEditText etSendmessage, @NonNull AppCompatImageView ivFaceChecked,
      @NonNull AppCompatImageView ivFaceNormal, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlFace) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFaceChecked = ivFaceChecked;
    this.ivFaceNormal = ivFaceNormal;
    this.rlBottom = rlBottom;
    this.rlFace = rlFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatPrimaryMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatPrimaryMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the menu's own LinearLayout root, which
    // `bind` then casts.
    View root = inflater.inflate(R.layout.uikit_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Order of these checks decides which id the error names. Example: with `btn_send` and
      // `rl_face` both absent, the break happens at `btn_send`.
      id = R.id.btn_more;
      AppCompatCheckBox btnMore = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      FrameLayout btnPressToSpeak = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatImageButton btnSend = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      AppCompatImageView btnSetModeKeyboard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      AppCompatImageView btnSetModeVoice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      FrameLayout edittextLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      // Cast to the kit's ChatUIKitInputEditText. A plain EditText under this id would throw
      // ClassCastException here, not the missing-view error.
      ChatUIKitInputEditText etSendmessage = (ChatUIKitInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face_checked;
      AppCompatImageView ivFaceChecked = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceChecked == null) {
        break missingId;
      }

      id = R.id.iv_face_normal;
      AppCompatImageView ivFaceNormal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceNormal == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      // Runs only once all eleven views are found. The root cast throws if `bind` received a view
      // that is not a LinearLayout.
      return new UikitWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnMore, btnPressToSpeak, btnSend, btnSetModeKeyboard, btnSetModeVoice, edittextLayout, etSendmessage, ivFaceChecked, ivFaceNormal, rlBottom, rlFace);
    }
    // Resolves the last id set before the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
