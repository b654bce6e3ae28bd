/*
 * Binds the menu dialog layout: a LinearLayout root holding a cancel text view, a top
 * LinearLayout, a divider view and a RecyclerView. inflate builds the tree and passes the root to
 * bind. bind resolves the four children by id in a fixed order and throws a NullPointerException
 * naming the first one absent; getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.util.ToastHelper;

public final class UikitDialogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public static UikitDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_dialog_menu, parent, false);
    // Manual attachment keeps bind's input the inflated root rather than the parent; a true flag
    // needs a non-null parent.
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

  private UikitDialogMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout llMenuTop, @NonNull View menuDivider,
      @NonNull RecyclerView rvDialogList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llMenuTop = llMenuTop;
    this.menuDivider = menuDivider;
    this.rvDialogList = rvDialogList;
  }

  @NonNull
  public static UikitDialogMenuBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so a null at btn_cancel reports btn_cancel and
    // skips the other three lookups.
    id = R.id.btn_cancel;
    TextView btnCancel = (TextView) ToastHelper.findView(id, rootView);
    if (btnCancel != null) {
      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = (LinearLayout) ToastHelper.findView(id, rootView);
      if (llMenuTop != null) {
        id = R.id.menu_divider;
        // There is no cast here, so the view with id menu_divider may be of any view type.
        View menuDivider = ToastHelper.findView(id, rootView);
        if (menuDivider != null) {
          id = R.id.rv_dialog_list;
          RecyclerView rvDialogList = (RecyclerView) ToastHelper.findView(id, rootView);
          if (rvDialogList != null) {
            // Reached only when all four lookups succeed; the root must be a LinearLayout.
            return new UikitDialogMenuBinding((LinearLayout) rootView, btnCancel, llMenuTop, menuDivider,
                rvDialogList);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
