/*
 * Binds fragment_community_convention, a ScrollView root with a single TextView found by ID. bind
 * resolves that one child and builds the binding, or throws an exception naming tv_content when
 * the lookup returns null.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentCommunityConventionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvContent;

  private FragmentCommunityConventionBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityConventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView below attaches it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_community_convention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityConventionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // A null result means the view is missing and leads to the exception below, while a found
      // view that is not a TextView fails the cast instead.
      TextView tvContent = (TextView) ToastHelper.findChildViewById(R.id.tv_content, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after the child was found.
      return new FragmentCommunityConventionBinding((ScrollView) rootView, tvContent);
    }
    // tv_content is the only lookup in this block, so this message always names tv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
