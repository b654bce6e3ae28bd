/*
 * Binds the dialog_option_more layout under a LinearLayout root, holding btn1, btn2, the CardView
 * cardBtn2 and tvCancel. inflate creates the tree detached, adds it to parent on request, then
 * calls bind. bind resolves each id in declaration order. The first lookup that yields null stops
 * the block, and the resource name of that id goes into the thrown NullPointerException.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class DialogOptionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final CardView cardBtn2;

  @NonNull
  public final TextView tvCancel;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each argument it
   * receives has already passed a null check.
   */
  private DialogOptionMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull CardView cardBtn2, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cardBtn2 = cardBtn2;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_option_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionMoreBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn1;
      TextView btn1 = (TextView) ToastHelper.findView(id, rootView);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = (TextView) ToastHelper.findView(id, rootView);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cardBtn2;
      // cardBtn2 is a separate required lookup with a CardView cast; a view under this id of
      // another class throws ClassCastException instead of the missing-view error.
      CardView cardBtn2 = (CardView) ToastHelper.findView(id, rootView);
      if (cardBtn2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ToastHelper.findView(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type, so any other root class
      // fails here.
      return new DialogOptionMoreBinding((LinearLayout) rootView, btn1, btn2, cardBtn2, tvCancel);
    }
    // The name looks like "com.garretix.app:id/btn1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
