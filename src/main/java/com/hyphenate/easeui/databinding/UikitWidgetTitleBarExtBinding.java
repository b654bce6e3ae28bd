/*
 * Gives typed access to the extended title bar layout, `uikit_widget_title_bar_ext`, under a
 * ConstraintLayout root. `bind` looks up five children by id, including an unread count text and
 * an ImageFilterView. It also stores the root as `root`, so that field and `getRoot` return the
 * same view. `bind` throws NullPointerException naming the first missing id, so a returned binding
 * has no null fields.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetTitleBarExtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both `back` and `settings` are ConstraintLayout containers, so `bind` fails with
   * ClassCastException if the layout gives them another class.
   */
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout settings;

  /**
   * An ImageFilterView from ConstraintLayout's utilities. The layout must use that class for this
   * id.
   */
  @NonNull
  public final ImageFilterView silent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadMsgCount;

  private UikitWidgetTitleBarExtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout back, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout settings, @NonNull ImageFilterView silent, @NonNull TextView title,
      @NonNull TextView unreadMsgCount) {
    this.rootView = rootView;
    this.back = back;
    this.root = root;
    this.settings = settings;
    this.silent = silent;
    this.title = title;
    this.unreadMsgCount = unreadMsgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTitleBarExtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetTitleBarExtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root, which `bind` then casts.
    View root = inflater.inflate(R.layout.uikit_widget_title_bar_ext, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetTitleBarExtBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id. Example: if `back` is found but `silent` and `title`
      // are not, the error names `silent`.
      id = R.id.back;
      ConstraintLayout back = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root cast runs after `back` is found. A non-ConstraintLayout root therefore throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.settings;
      ConstraintLayout settings = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.silent;
      ImageFilterView silent = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (silent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last check. Passing it means all five children were found.
      id = R.id.unread_msg_count;
      TextView unreadMsgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgCount == null) {
        break missingId;
      }

      // `rootView` and `root` are passed as the same view.
      return new UikitWidgetTitleBarExtBinding((ConstraintLayout) rootView, back, root, settings, silent, title, unreadMsgCount);
    }
    // Resolves the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
