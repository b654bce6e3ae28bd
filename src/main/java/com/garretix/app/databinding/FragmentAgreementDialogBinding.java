/*
 * Binds the fragment_agreement_dialog layout: a LinearLayout root with tvCancel, tvContent and
 * tvEnsure text views. inflate creates the tree and optionally attaches it, then calls bind. bind
 * looks the three ids up in that order and returns a binding only when all are found; otherwise it
 * throws NullPointerException naming the first missing id.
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

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  private FragmentAgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation never attaches the view; parent, when given, only
    // supplies layout params, and adding the view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementDialogBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // If tvContent and tvEnsure are both missing, the break after tvContent's null check leaves
    // the reported id at R.id.tvContent, and tvEnsure is never looked up.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ToastHelper.findView(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ToastHelper.findView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      TextView tvEnsure = (TextView) ToastHelper.findView(id, rootView);
      if (tvEnsure == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentAgreementDialogBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
