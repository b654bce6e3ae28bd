/*
 * Wraps the local video layout, a RelativeLayout root that contains one UIKitVideoPlayer with ID
 * evp_player. Both inflate overloads end in bind, which throws a NullPointerException naming
 * evp_player when the lookup returns null.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.common.player.UIKitVideoPlayer;

import app.util.ToastHelper;

public final class UikitActivityShowLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIKitVideoPlayer evpPlayer;

  private UikitActivityShowLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull UIKitVideoPlayer evpPlayer) {
    this.rootView = rootView;
    this.evpPlayer = evpPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityShowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent below, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.uikit_activity_show_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityShowLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports evp_player.
      id = R.id.evp_player;
      UIKitVideoPlayer evpPlayer = (UIKitVideoPlayer) ToastHelper.findChildViewById(id, rootView);
      if (evpPlayer == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException, not with the missing-ID message.
      return new UikitActivityShowLocalVideoBinding((RelativeLayout) rootView, evpPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
