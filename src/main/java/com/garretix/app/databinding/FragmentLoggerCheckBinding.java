/*
 * Gives typed access to the fragment_logger_check layout, a FrameLayout root with one TextView.
 * inflate builds the tree and bind looks up the TextView, throwing a NullPointerException that
 * names tv_log if it is absent.
 */
package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentLoggerCheckBinding implements ViewBinding {
  private final @NonNull FrameLayout rootView;

  public final @NonNull TextView tvLog;

  private FragmentLoggerCheckBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; it is added to parent only on request,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logger_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggerCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the lookup in progress so that the error path below can turn it into a resource
      // name.
      id = R.id.tv_log;
      TextView tvLog = (TextView) ToastHelper.findChildView(id, rootView);
      if (tvLog != null) {
        return new FragmentLoggerCheckBinding((FrameLayout) rootView, tvLog);
      }
      // Reached only if tv_log was not found; the exception message then holds that id's full
      // resource name.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
