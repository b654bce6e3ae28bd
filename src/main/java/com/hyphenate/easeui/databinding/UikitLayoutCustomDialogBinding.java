/*
 * Binds the custom dialog layout, R.layout.uikit_layout_custom_dialog, whose root is a
 * LinearLayoutCompat rather than a ConstraintLayout. inflate builds the tree and calls bind. bind
 * looks up nine children by id in a fixed order and passes them to the private constructor. Two
 * dividers are typed only as View. getRoot returns the LinearLayoutCompat, and a missing child
 * ends binding with a NullPointerException naming its id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitLayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class under button_divider.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ChatUIKitImageView inputClear;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private UikitLayoutCustomDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View buttonDivider, @NonNull View chatHeaderDivider, @NonNull EditText editText,
      @NonNull ChatUIKitImageView inputClear, @NonNull TextView leftButton,
      @NonNull TextView rightButton, @NonNull RelativeLayout rlEdit,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.chatHeaderDivider = chatHeaderDivider;
    this.editText = editText;
    this.inputClear = inputClear;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rlEdit = rlEdit;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root, not a ConstraintLayout as in the neighbouring bindings.
    return rootView;
  }

  @NonNull
  public static UikitLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutCustomDialogBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported below.
    int viewId;

    // The first null stops the lookups. For example, if input_clear is missing, button_divider,
    // chat_header_divider and editText are found. The break then leaves with viewId equal to
    // R.id.input_clear, and leftButton onward are never searched.
    missingId: {
      viewId = R.id.button_divider;
      // No cast here, so only absence, not the view's class, can fail this step.
      View buttonDivider = ToastHelper.find(viewId, rootView);
      if (buttonDivider == null) break missingId;
      viewId = R.id.chat_header_divider;
      View chatHeaderDivider = ToastHelper.find(viewId, rootView);
      if (chatHeaderDivider == null) break missingId;
      viewId = R.id.editText;
      EditText editText = (EditText) ToastHelper.find(viewId, rootView);
      if (editText == null) break missingId;
      viewId = R.id.input_clear;
      ChatUIKitImageView inputClear = (ChatUIKitImageView) ToastHelper.find(viewId, rootView);
      if (inputClear == null) break missingId;
      viewId = R.id.leftButton;
      TextView leftButton = (TextView) ToastHelper.find(viewId, rootView);
      if (leftButton == null) break missingId;
      viewId = R.id.rightButton;
      TextView rightButton = (TextView) ToastHelper.find(viewId, rootView);
      if (rightButton == null) break missingId;
      viewId = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) ToastHelper.find(viewId, rootView);
      if (rlEdit == null) break missingId;
      viewId = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ToastHelper.find(viewId, rootView);
      if (subtitleTextView == null) break missingId;
      viewId = R.id.titleTextView;
      TextView titleTextView = (TextView) ToastHelper.find(viewId, rootView);
      if (titleTextView == null) break missingId;
      // The root is cast to LinearLayoutCompat. A root of another type throws ClassCastException
      // even though every child was found.
      return new UikitLayoutCustomDialogBinding((LinearLayoutCompat) rootView, buttonDivider,
          chatHeaderDivider, editText, inputClear, leftButton, rightButton, rlEdit, subtitleTextView,
          titleTextView);
    }
    // Only a break reaches here, with viewId set to the missing child's id.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
