/*
 * Binds the fragment_user_description_edit layout, which has an EditText and a TextView under a
 * LinearLayout root. Inflating leads into bind, which resolves both views by id and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException with the missing view's
 * resource name.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentUserDescriptionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView tvEditCounts;

  private FragmentUserDescriptionEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull TextView tvEditCounts) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.tvEditCounts = tvEditCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDescriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDescriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params. It is added to
    // parent only when attachToParent is true, and before bind runs.
    View root = inflater.inflate(R.layout.fragment_user_description_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDescriptionEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // If et_description is missing, the block ends there and tv_edit_counts is never looked up, so
    // id names et_description even when both views are absent.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = (EditText) ToastHelper.findView(R.id.et_description, rootView);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.tv_edit_counts;
      TextView tvEditCounts = (TextView) ToastHelper.findView(R.id.tv_edit_counts, rootView);
      if (tvEditCounts == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or a ClassCastException
      // follows.
      return new FragmentUserDescriptionEditBinding((LinearLayout) rootView, etDescription,
          tvEditCounts);
    }
    // Converts the last id tried into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
