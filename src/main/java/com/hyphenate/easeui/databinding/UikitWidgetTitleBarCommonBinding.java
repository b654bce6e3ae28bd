/*
 * Gives typed access to the common title bar layout, `uikit_widget_title_bar_common`, under a
 * ConstraintLayout root. `bind` finds three children by id: an action button, a back area that is
 * a ConstraintLayout rather than a button, and the title text. It also stores the root a second
 * time as `root`. A missing id makes `bind` throw NullPointerException naming that id, so returned
 * fields are never null.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBindings;

public final class UikitWidgetTitleBarCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  /**
   * A ConstraintLayout, so its content comes from the layout and it is handled as a container, not
   * as a button.
   */
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private UikitWidgetTitleBarCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull ConstraintLayout back,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.back = back;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTitleBarCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetTitleBarCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so `bind` casts the layout's own root and not parent.
    View root = inflater.inflate(R.layout.uikit_widget_title_bar_common, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetTitleBarCommonBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // `action` is checked first, so when several views are missing the message names `action`.
      id = R.id.action;
      AppCompatButton action = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.back;
      ConstraintLayout back = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root doubles as the `root` field. The cast throws ClassCastException only if `action`
      // and `back` were already found and the view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children exist at this point, and `rootView` and `root` refer to one view.
      return new UikitWidgetTitleBarCommonBinding((ConstraintLayout) rootView, action, back, root, title);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
