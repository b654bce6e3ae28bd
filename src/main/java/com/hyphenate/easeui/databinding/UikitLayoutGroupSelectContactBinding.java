/*
 * Holds the views of uikit_layout_group_select_contact: a check box, a divider, an avatar view,
 * two ConstraintLayout children and three TextViews. inflate loads the layout and hands its root
 * to bind, which resolves the eight children by id one after another and builds the holder only
 * when none is missing. The private constructor means bind is the only way to get an instance, so
 * every public field is non-null, and the fields are final so they never change afterwards.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutGroupSelectContactBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout; getRoot returns it without a cast, and bind throws
   * ClassCastException if the root view is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final View divider;

  @NonNull
  public final ChatUIKitCustomAvatarView emPresence;

  @NonNull
  public final ConstraintLayout emPresenceLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView letterHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private UikitLayoutGroupSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull View divider,
      @NonNull ChatUIKitCustomAvatarView emPresence, @NonNull ConstraintLayout emPresenceLayout,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView letterHeader, @NonNull TextView tvName,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.divider = divider;
    this.emPresence = emPresence;
    this.emPresenceLayout = emPresenceLayout;
    this.itemLayout = itemLayout;
    this.letterHeader = letterHeader;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so layout params come only from the layout's
    // own root defaults.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater only to build layout params for the root; the root
   * joins the parent only through the addView below, which throws NullPointerException if parent
   * is null while attachToParent is true.
   */
  @NonNull
  public static UikitLayoutGroupSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_group_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order starting with cb_select. A single missing view stops the search, so
   * with divider and tv_name both absent the exception names divider and tv_name is never checked.
   * Views of the wrong class fail their cast with ClassCastException.
   */
  @NonNull
  public static UikitLayoutGroupSelectContactBinding bind(@NonNull View rootView) {
    // Each step records its id, so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider;
      // Left as a plain View, so this lookup succeeds for any view type carrying the id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.em_presence;
      ChatUIKitCustomAvatarView emPresence =
          (ChatUIKitCustomAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (emPresence == null) {
        break missingId;
      }

      id = R.id.em_presence_layout;
      // Both this lookup and item_layout expect a ConstraintLayout; a different layout type under
      // either id throws ClassCastException.
      ConstraintLayout emPresenceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emPresenceLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.letterHeader;
      TextView letterHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letterHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; only the root cast can still fail.
      return new UikitLayoutGroupSelectContactBinding((ConstraintLayout) rootView, cbSelect, divider,
          emPresence, emPresenceLayout, itemLayout, letterHeader, tvName, tvSubtitle);
    }
    // id is the value set just before the failing lookup, because each break leaves the block
    // straight after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
