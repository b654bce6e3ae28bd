/*
 * Binds the views of the ease_layout_contact_details layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind fetches eleven child views by id in a
 * fixed order and passes them, with the root, to the private constructor. If any lookup yields
 * null, bind throws a NullPointerException naming the first missing id, so a returned binding
 * holds a non-null reference in every field.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class EaseLayoutContactDetailsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the passed view to LinearLayoutCompat, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChatUIKitCustomAvatarView epPresence;

  @NonNull
  public final LinearLayoutCompat functionLayout;

  @NonNull
  public final GridView gvGridview;

  @NonNull
  public final ChatUIKitImageView icNotice;

  @NonNull
  public final ChatUIKitArrowItemView itemClear;

  @NonNull
  public final ChatUIKitSwitchItemView switchItemBlack;

  @NonNull
  public final ChatUIKitSwitchItemView switchItemDisturb;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so instances come only from bind, after each child reference has been checked for
   * null.
   */
  private EaseLayoutContactDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatUIKitCustomAvatarView epPresence, @NonNull LinearLayoutCompat functionLayout,
      @NonNull GridView gvGridview, @NonNull ChatUIKitImageView icNotice,
      @NonNull ChatUIKitArrowItemView itemClear,
      @NonNull ChatUIKitSwitchItemView switchItemBlack,
      @NonNull ChatUIKitSwitchItemView switchItemDisturb, @NonNull ChatUIKitTitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.epPresence = epPresence;
    this.functionLayout = functionLayout;
    this.gvGridview = gvGridview;
    this.icNotice = icNotice;
    this.itemClear = itemClear;
    this.switchItemBlack = switchItemBlack;
    this.switchItemDisturb = switchItemDisturb;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static EaseLayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself only when attachToParent is
   * true; a non-null parent still supplies layout params. Passing attachToParent true with a null
   * parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static EaseLayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so a null result breaks out with id naming the view that
   * failed. For example, if tv_name and tv_number are both absent, lookups stop at tv_name and
   * only that name appears in the message. A root that is not a LinearLayoutCompat fails the final
   * cast with a ClassCastException.
   */
  @NonNull
  public static EaseLayoutContactDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ep_presence;
      ChatUIKitCustomAvatarView epPresence =
          (ChatUIKitCustomAvatarView) ToastHelper.findChildView(id, rootView);
      if (epPresence == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayoutCompat functionLayout = (LinearLayoutCompat) ToastHelper.findChildView(id, rootView);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.gvGridview;
      GridView gvGridview = (GridView) ToastHelper.findChildView(id, rootView);
      if (gvGridview == null) {
        break missingId;
      }

      id = R.id.ic_notice;
      ChatUIKitImageView icNotice = (ChatUIKitImageView) ToastHelper.findChildView(id, rootView);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.item_clear;
      ChatUIKitArrowItemView itemClear = (ChatUIKitArrowItemView) ToastHelper.findChildView(id, rootView);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.switch_item_black;
      ChatUIKitSwitchItemView switchItemBlack =
          (ChatUIKitSwitchItemView) ToastHelper.findChildView(id, rootView);
      if (switchItemBlack == null) {
        break missingId;
      }

      id = R.id.switch_item_disturb;
      ChatUIKitSwitchItemView switchItemDisturb =
          (ChatUIKitSwitchItemView) ToastHelper.findChildView(id, rootView);
      if (switchItemDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ToastHelper.findChildView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new EaseLayoutContactDetailsBinding((LinearLayoutCompat) rootView, epPresence,
          functionLayout, gvGridview, icNotice, itemClear, switchItemBlack, switchItemDisturb,
          titleBar, tvName, tvNumber, tvSignature);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
