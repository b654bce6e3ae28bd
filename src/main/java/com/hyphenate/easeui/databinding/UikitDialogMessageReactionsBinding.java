/*
 * Wraps the inflated message-reactions dialog layout, a LinearLayout holding a TabLayout and a
 * ViewPager2, so callers reach both children through typed final fields instead of repeated
 * lookups. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, then hand the root to bind. bind is the one place where the children are resolved and the
 * object is built, since the constructor is private.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBindings;

public final class UikitDialogMessageReactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlReactions;

  @NonNull
  public final ViewPager2 vpReactions;

  @NonNull
  public static UikitDialogMessageReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching;
    // when attachToParent is true the separate addView dereferences parent, so that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.uikit_dialog_message_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private UikitDialogMessageReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlReactions, @NonNull ViewPager2 vpReactions) {
    this.rootView = rootView;
    this.tlReactions = tlReactions;
    this.vpReactions = vpReactions;
  }

  @NonNull
  public static UikitDialogMessageReactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the unresolved ID. For example, if tl_reactions resolves but vp_reactions does not,
    // id is R.id.vp_reactions when the exception is built.
    missingId: {
      id = R.id.tl_reactions;
      TabLayout tlReactions = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlReactions == null) {
        break missingId;
      }

      id = R.id.vp_reactions;
      ViewPager2 vpReactions = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpReactions == null) {
        break missingId;
      }

      return new UikitDialogMessageReactionsBinding((LinearLayout) rootView, tlReactions,
          vpReactions);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
