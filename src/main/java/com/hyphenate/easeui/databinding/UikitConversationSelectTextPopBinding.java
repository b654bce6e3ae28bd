/*
 * Binds the select-text popup item layout, whose LinearLayout root is also exposed as llPopItem
 * next to the tvPopFunc text view. inflate builds the layout and hands its root to bind, which
 * casts the root and then requires the tv_pop_func child by id.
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

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitConversationSelectTextPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopItem;

  @NonNull
  public final TextView tvPopFunc;

  @NonNull
  public static UikitConversationSelectTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitConversationSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root itself, which bind needs to cast. The
    // caller's flag is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_conversation_select_text_pop, parent, false);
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

  private UikitConversationSelectTextPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopItem, @NonNull TextView tvPopFunc) {
    this.rootView = rootView;
    this.llPopItem = llPopItem;
    this.tvPopFunc = tvPopFunc;
  }

  @NonNull
  public static UikitConversationSelectTextPopBinding bind(@NonNull View rootView) {
    // The root view doubles as the pop item container
    LinearLayout llPopItem = (LinearLayout) rootView;
    // The root cast above runs first, so a root that is not a LinearLayout fails with a
    // ClassCastException before the lookup.
    int id;
    id = R.id.tv_pop_func;
    TextView tvPopFunc = (TextView) ToastHelper.findView(id, rootView);
    if (tvPopFunc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new UikitConversationSelectTextPopBinding(llPopItem, llPopItem, tvPopFunc);
  }
}
