/*
 * Binds the uikit_row_thread_notify layout: a LinearLayout root holding a ConstraintLayout bubble
 * and two TextViews, one for content and one for the timestamp. Both inflate overloads end in
 * bind. bind looks up bubble, text_content and timestamp in that order and builds the binding only
 * if all three are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitRowThreadNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView timestamp;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private UikitRowThreadNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView textContent, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.textContent = textContent;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowThreadNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only supplies LayoutParams, then attaches the root
   * by hand. A null parent combined with attachToParent true therefore fails at addView.
   */
  @NonNull
  public static UikitRowThreadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_row_thread_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowThreadNotifyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the id that came back null.
    int id;
    // A break on the first null lookup jumps past the return to the throw. If both text_content
    // and timestamp are missing, only text_content is reported.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ToastHelper.findView(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) ToastHelper.findView(id, rootView);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ToastHelper.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new UikitRowThreadNotifyBinding((LinearLayout) rootView, bubble, textContent,
          timestamp);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
