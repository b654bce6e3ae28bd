/*
 * Binds the layout_expand_text layout: a LinearLayout root holding two text views, contentText and
 * textState, which bind finds by id. inflate builds the tree and delegates to bind, which throws
 * with the first id it cannot find.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class LayoutExpandTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView textState;

  /**
   * Private, so instances come only from bind, after both text views have been found.
   */
  private LayoutExpandTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.textState = textState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_expand_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in order: if contentText is missing, the error names contentText even when
    // textState is absent too.
    missingId: {
      id = R.id.contentText;
      TextView contentText = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (textState == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root throws
      // ClassCastException only once both children exist.
      return new LayoutExpandTextBinding((LinearLayout) rootView, contentText, textState);
    }
    // getResourceName expands the failed id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
