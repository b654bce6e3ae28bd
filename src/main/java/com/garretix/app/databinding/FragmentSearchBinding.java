/*
 * Binds four views of the fragment_search layout under a LinearLayoutCompat root: a RelativeLayout
 * with id appbar, an EditText, a TextView and a RecyclerView. inflate creates
 * R.layout.fragment_search detached and always finishes in bind, which looks the ids up in order
 * and throws naming the first one missing.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Stored as LinearLayoutCompat, which getRoot returns. bind casts the passed root to this type,
   * so the layout's root must be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView rightBT;

  @NonNull
  public final RecyclerView rvGroup;

  private FragmentSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout appbar, @NonNull EditText etSearch, @NonNull TextView rightBT,
      @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.rightBT = rightBT;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned root is the layout itself, and adds it to
   * parent only when asked. parent must then be non-null.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Names the view whose lookup just failed; with et_search and rv_group both missing, et_search
    // is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = (RelativeLayout) ToastHelper.findChildViewById(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ToastHelper.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rightBT;
      TextView rightBT = (TextView) ToastHelper.findChildViewById(id, rootView);
      if (rightBT == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = (RecyclerView) ToastHelper.findChildViewById(id, rootView);
      if (rvGroup == null) {
        break missingId;
      }

      // All four views are non-null here, because each null broke out of the block above.
      return new FragmentSearchBinding((LinearLayoutCompat) rootView, appbar, etSearch, rightBT,
          rvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
