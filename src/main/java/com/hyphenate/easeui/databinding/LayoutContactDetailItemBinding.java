/*
 * Wraps the contact detail item layout: it inflates the layout or takes an already inflated root,
 * then looks up three required children by id and keeps them in final fields. Both inflate
 * overloads end in bind, so every instance passes bind's checks. A missing child stops
 * construction with a NullPointerException, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class LayoutContactDetailItemBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBubble;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutContactDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, while attaching
    // happens separately below. A true attachToParent therefore needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_contact_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutContactDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBubble, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBubble = itemBubble;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static LayoutContactDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. The id
    // variable keeps the last id tried, so the error names the first child not found: if itemIcon
    // is absent, id is left at R.id.itemIcon.
    missingId: {
      id = R.id.item_bubble;
      LinearLayout itemBubble = (LinearLayout) ToastHelper.findChildView(id, rootView);
      if (itemBubble == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = (AppCompatImageView) ToastHelper.findChildView(id, rootView);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ToastHelper.findChildView(id, rootView);
      if (itemTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given view is not a LinearLayout.
      return new LayoutContactDetailItemBinding((LinearLayout) rootView, itemBubble, itemIcon,
          itemTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/itemTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
