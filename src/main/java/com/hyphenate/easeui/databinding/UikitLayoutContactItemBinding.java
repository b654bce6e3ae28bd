/*
 * Wraps the contact list item layout, R.layout.uikit_layout_contact_item, in a binding that keeps
 * its child views in typed final fields. inflate produces the tree and delegates to bind, which
 * resolves each child by id in a fixed sequence. The itemLayout field is not looked up; it is the
 * root itself. Binding either returns a complete object or throws a NullPointerException naming
 * the first id that could not be found.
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
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

import app.util.ToastHelper;

public final class UikitLayoutContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitCustomAvatarView emPresence;

  @NonNull
  public final ConstraintLayout emPresenceLayout;

  @NonNull
  public final TextView header;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageFilterView mute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresence;

  private UikitLayoutContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitCustomAvatarView emPresence,
      @NonNull ConstraintLayout emPresenceLayout, @NonNull TextView header,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageFilterView mute, @NonNull TextView tvName,
      @NonNull TextView tvPresence) {
    this.rootView = rootView;
    this.emPresence = emPresence;
    this.emPresenceLayout = emPresenceLayout;
    this.header = header;
    this.itemLayout = itemLayout;
    this.mute = mute;
    this.tvName = tvName;
    this.tvPresence = tvPresence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_layout_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutContactItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported below.
    int viewId;

    // Order matters only for the error report. With both header and tv_name absent, the break
    // happens at header and only header is named.
    missingId: {
      viewId = R.id.em_presence;
      ChatUIKitCustomAvatarView emPresence =
          (ChatUIKitCustomAvatarView) ToastHelper.find(viewId, rootView);
      if (emPresence == null) break missingId;
      viewId = R.id.em_presence_layout;
      ConstraintLayout emPresenceLayout = (ConstraintLayout) ToastHelper.find(viewId, rootView);
      if (emPresenceLayout == null) break missingId;
      viewId = R.id.header;
      TextView header = (TextView) ToastHelper.find(viewId, rootView);
      if (header == null) break missingId;
      // Taken from the root between lookups, so itemLayout needs no null check. A root that is not
      // a ConstraintLayout throws ClassCastException here, before mute is searched.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;
      viewId = R.id.mute;
      ImageFilterView mute = (ImageFilterView) ToastHelper.find(viewId, rootView);
      if (mute == null) break missingId;
      viewId = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.find(viewId, rootView);
      if (tvName == null) break missingId;
      viewId = R.id.tv_presence;
      TextView tvPresence = (TextView) ToastHelper.find(viewId, rootView);
      if (tvPresence == null) break missingId;
      return new UikitLayoutContactItemBinding((ConstraintLayout) rootView, emPresence,
          emPresenceLayout, header, itemLayout, mute, tvName, tvPresence);
    }
    // viewId still holds the id of the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
