/*
 * Gives typed access to the translation block of a received row. Its root is a ConstraintLayout
 * holding an icon, two text views and a divider. inflate creates the tree, and bind resolves the
 * four children by id in order. bind then either constructs the binding or throws, naming the
 * first missing id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import app.util.ToastHelper;

public final class UikitRowReceivedTranslationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ChatUIKitImageView ivTranslation;
  @NonNull
  public final TextView tvTranslationContent;
  @NonNull
  public final TextView tvTranslationStatus;
  /**
   * Typed as plain View, so the layout may use any view class for the divider without breaking
   * bind.
   */
  @NonNull
  public final View vDivider;
  private UikitRowReceivedTranslationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivTranslation, @NonNull TextView tvTranslationContent,
      @NonNull TextView tvTranslationStatus, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivTranslation = ivTranslation;
    this.tvTranslationContent = tvTranslationContent;
    this.tvTranslationStatus = tvTranslationStatus;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here keeps the returned view as the layout root.
    // addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_row_received_translation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedTranslationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that on a break it points at the missing view.
    int id;
    missingId: {
      id = R.id.iv_translation;
      ChatUIKitImageView ivTranslation = (ChatUIKitImageView) ToastHelper.findView(id, rootView);
      if (ivTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_content;
      TextView tvTranslationContent = (TextView) ToastHelper.findView(id, rootView);
      if (tvTranslationContent == null) {
        break missingId;
      }

      id = R.id.tv_translation_status;
      TextView tvTranslationStatus = (TextView) ToastHelper.findView(id, rootView);
      if (tvTranslationStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast here: the result is stored as returned, and only its presence is checked.
      View vDivider = ToastHelper.findView(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout, or this
      // cast throws.
      return new UikitRowReceivedTranslationLayoutBinding((ConstraintLayout) rootView, ivTranslation,
          tvTranslationContent, tvTranslationStatus, vDivider);
    }
    // The missing id is reported by its resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
