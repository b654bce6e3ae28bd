/*
 * Binds fragment_discovery_home: a LinearLayout root with an included header and four LinearLayout
 * children. bind resolves include_head first and wraps it in its own IncludeBinding. It then looks
 * up ll_discovery_hl, ll_discovery_phb, ll_discovery_xzys and ll_discovery_yxq in that order. The
 * binding is built only when all five lookups succeed. Otherwise bind throws with the resource
 * name of the first view that is missing.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import include.IncludeBinding;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentDiscoveryHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBinding includeHead;

  @NonNull
  public final LinearLayout llDiscoveryHl;

  @NonNull
  public final LinearLayout llDiscoveryPhb;

  @NonNull
  public final LinearLayout llDiscoveryXzys;

  @NonNull
  public final LinearLayout llDiscoveryYxq;

  private FragmentDiscoveryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBinding includeHead, @NonNull LinearLayout llDiscoveryHl,
      @NonNull LinearLayout llDiscoveryPhb, @NonNull LinearLayout llDiscoveryXzys,
      @NonNull LinearLayout llDiscoveryYxq) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.llDiscoveryHl = llDiscoveryHl;
    this.llDiscoveryPhb = llDiscoveryPhb;
    this.llDiscoveryXzys = llDiscoveryXzys;
    this.llDiscoveryYxq = llDiscoveryYxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view to the parent; the conditional addView below does that,
    // only when the caller requests it.
    View root = inflater.inflate(R.layout.fragment_discovery_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_head;
      View includeHead = ToastHelper.findChildViewById(R.id.include_head, rootView);
      if (includeHead == null) {
        break missingId;
      }
      // The header binding is created before the four LinearLayout lookups. If any of them is
      // missing, the method throws and this binding is not kept.
      IncludeBinding binding_includeHead = IncludeBinding.bind(includeHead);

      // Each of the four lookups sets id first, so a break from any of them reports the exact ID
      // that failed.
      id = R.id.ll_discovery_hl;
      LinearLayout llDiscoveryHl = (LinearLayout) ToastHelper.findChildViewById(R.id.ll_discovery_hl, rootView);
      if (llDiscoveryHl == null) {
        break missingId;
      }

      id = R.id.ll_discovery_phb;
      LinearLayout llDiscoveryPhb = (LinearLayout) ToastHelper.findChildViewById(R.id.ll_discovery_phb, rootView);
      if (llDiscoveryPhb == null) {
        break missingId;
      }

      id = R.id.ll_discovery_xzys;
      LinearLayout llDiscoveryXzys = (LinearLayout) ToastHelper.findChildViewById(R.id.ll_discovery_xzys, rootView);
      if (llDiscoveryXzys == null) {
        break missingId;
      }

      id = R.id.ll_discovery_yxq;
      LinearLayout llDiscoveryYxq = (LinearLayout) ToastHelper.findChildViewById(R.id.ll_discovery_yxq, rootView);
      if (llDiscoveryYxq == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is cast to LinearLayout
      // only at this point.
      return new FragmentDiscoveryHomeBinding((LinearLayout) rootView, binding_includeHead,
          llDiscoveryHl, llDiscoveryPhb, llDiscoveryXzys, llDiscoveryYxq);
    }
    // For example, if ll_discovery_phb is absent but ll_discovery_hl is present, id was last set
    // to ll_discovery_phb, and that is the name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
