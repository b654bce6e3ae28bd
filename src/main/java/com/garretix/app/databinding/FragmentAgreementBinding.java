/*
 * Binds the fragment_agreement layout, holding its root FrameLayout (also exposed as flContent)
 * and a required WebView. inflate creates the tree and calls bind, which needs only the webView id
 * to be present; without it, bind throws NullPointerException naming R.id.webView.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final WebView webView;

  private FragmentAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      // flContent is the root view cast, not a looked-up child, so rootView and flContent are the
      // same object. A root that is not a FrameLayout throws ClassCastException here, before the
      // WebView lookup.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.webView;
      WebView webView = (WebView) ToastHelper.findView(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAgreementBinding((FrameLayout) rootView, flContent, webView);
    }
    // Only the webView check can leave the block early, so this always resolves R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
