/*
 * Binds the contact-list fragment layout to typed fields for the contact list widget, the search
 * bar and the title bar. inflate creates the root, attaches it to a parent only on request, and
 * delegates to bind. bind looks up the three children by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import app.util.ToastHelper;

public final class FragmentContactListLayoutBinding implements ViewBinding {
  /**
   * Root cast to LinearLayout in bind; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitContactListLayout listContact;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitTitleBar titleContact;

  /**
   * Private; bind passes only references it has checked for null.
   */
  private FragmentContactListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitContactListLayout listContact, @NonNull ChatUIKitSearchView searchBar,
      @NonNull ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.listContact = listContact;
    this.searchBar = searchBar;
    this.titleContact = titleContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent only for layout params; attaching happens separately through addView,
   * and only when attachToParent is true.
   */
  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks list_contact, then search_bar, then title_contact. If both search_bar and title_contact
   * are missing, the message names search_bar, because the break skips the title lookup.
   */
  @NonNull
  public static FragmentContactListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_contact;
      ChatUIKitContactListLayout listContact =
          (ChatUIKitContactListLayout) ToastHelper.findChildView(id, rootView);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) ToastHelper.findChildView(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_contact;
      ChatUIKitTitleBar titleContact = (ChatUIKitTitleBar) ToastHelper.findChildView(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new FragmentContactListLayoutBinding((LinearLayout) rootView, listContact, searchBar,
          titleContact);
    }
    // Resolves id to its resource name for the exception, so the message names the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
