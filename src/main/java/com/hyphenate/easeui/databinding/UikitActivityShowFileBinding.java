/*
 * Wraps the file display layout. Its RelativeLayout root serves as the loading layout and holds a
 * ProgressBar with ID progressBar and a TextView with ID textView. bind looks up those two IDs in
 * that order and throws a NullPointerException naming the first one not found. loadingLayout needs
 * no lookup, so it is never the ID reported.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitActivityShowFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changing its visibility or children changes the whole tree that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private UikitActivityShowFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityShowFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.uikit_activity_show_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityShowFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the loading layout.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;
      // The cast for loadingLayout runs before any lookup, so a root of another class fails with a
      // ClassCastException before any ID is checked.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ToastHelper.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new UikitActivityShowFileBinding((RelativeLayout) rootView, loadingLayout, progressBar,
          textView);
    }
    // If only textView is missing, id still equals R.id.textView here, because the progressBar
    // check has already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
