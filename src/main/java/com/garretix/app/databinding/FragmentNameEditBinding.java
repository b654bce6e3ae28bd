/*
 * Gives typed access to the fragment_name_edit layout, a LinearLayout root with one EditText.
 * inflate builds the tree and bind looks the EditText up, throwing a NullPointerException naming
 * et_name if it is not found.
 */
package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentNameEditBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull EditText etName;

  private FragmentNameEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching happens separately and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameEditBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup so that the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) ToastHelper.findChildView(id, rootView);
      if (etName != null) {
        // The root is cast to LinearLayout, so bind only accepts a root of that class; other views
        // throw ClassCastException.
        return new FragmentNameEditBinding((LinearLayout) rootView, etName);
      }
      // Reached only when et_name is not found; that id's resource name then goes into the
      // exception.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
