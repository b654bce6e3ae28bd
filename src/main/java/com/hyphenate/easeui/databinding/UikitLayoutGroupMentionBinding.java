/*
 * Ties the views of the uikit_layout_group_mention layout to typed fields. Both inflate overloads
 * load the layout resource and pass its root to bind. bind looks up the title TextView, the back
 * icon, the RefreshLayout and the RecyclerView by id and builds the holder, or throws if any of
 * them is absent. The constructor is private, so bind creates every instance, and every final
 * field has already been checked non-null by then.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class UikitLayoutGroupMentionBinding implements ViewBinding {
  /**
   * Kept as LinearLayoutCompat so getRoot can return it without a cast; bind throws
   * ClassCastException if the inflated root is some other type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView groupSheetTitle;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private UikitLayoutGroupMentionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView groupSheetTitle, @NonNull AppCompatImageView iconBack,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.groupSheetTitle = groupSheetTitle;
    this.iconBack = iconBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere, so the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout params, and then
   * adds the root explicitly when attachToParent is set; attachToParent true with a null parent
   * fails at addView with NullPointerException.
   */
  @NonNull
  public static UikitLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_group_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first null ends the search, so if both icon_back and
   * rv_list are missing the message names icon_back. Each view that is found is cast to its field
   * type, and a type mismatch throws ClassCastException.
   */
  @NonNull
  public static UikitLayoutGroupMentionBinding bind(@NonNull View rootView) {
    // Each step records its id, so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.group_sheet_title;
      TextView groupSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupSheetTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new UikitLayoutGroupMentionBinding((LinearLayoutCompat) rootView, groupSheetTitle,
          iconBack, refreshLayout, rvList);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
