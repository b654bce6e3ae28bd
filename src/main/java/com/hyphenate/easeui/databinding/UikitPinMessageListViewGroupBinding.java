/*
 * Binds a pinned-message list group: a RecyclerView, a count text, a bottom ConstraintLayout and
 * an image button. The two inflate overloads create the tree. bind resolves the four required
 * children in the order cl_bottom, ib_bottom, rv_list, tv_count before the private constructor
 * stores them, throwing with the first missing id.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitPinMessageListViewGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  public final ImageButton ibBottom;

  public final RecyclerView rvList;

  public final TextView tvCount;

  public static UikitPinMessageListViewGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitPinMessageListViewGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.uikit_pin_message_list_view_group, parent, false);
    // A true flag with a null parent fails at addView, so callers without a parent should use the
    // one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UikitPinMessageListViewGroupBinding(ConstraintLayout rootView,
      ConstraintLayout clBottom, ImageButton ibBottom, RecyclerView rvList, TextView tvCount) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ibBottom = ibBottom;
    this.rvList = rvList;
    this.tvCount = tvCount;
  }

  public static UikitPinMessageListViewGroupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_bottom;
      // clBottom comes from the cl_bottom lookup and is kept apart from the rootView cast that
      // getRoot() returns.
      ConstraintLayout clBottom = (ConstraintLayout) ToastHelper.findChildViewById(id, rootView);
      if (clBottom == null) {
        break missingId;
      }
      id = R.id.ib_bottom;
      ImageButton ibBottom = (ImageButton) ToastHelper.findChildViewById(id, rootView);
      if (ibBottom == null) {
        break missingId;
      }
      // If cl_bottom and ib_bottom exist but rv_list does not, id holds rv_list's value at the
      // break and tv_count is never looked up.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ToastHelper.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.tv_count;
      TextView tvCount = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }
      return new UikitPinMessageListViewGroupBinding((ConstraintLayout) rootView, clBottom,
          ibBottom, rvList, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
