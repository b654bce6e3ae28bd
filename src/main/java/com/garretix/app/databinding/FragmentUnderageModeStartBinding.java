/*
 * Gives typed access to the three icons and four text views of the fragment_underage_mode_start
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind finds each view
 * by id and calls the private constructor only once all seven are found, so every field of an
 * instance is non-null. If a view is missing, bind throws a NullPointerException that names its
 * resource.
 */
package com.garretix.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garretix.app.R;

import app.util.ToastHelper;

public final class FragmentUnderageModeStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private FragmentUnderageModeStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull TextView tvEnsure, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.tvEnsure = tvEnsure;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderageModeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderageModeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself, but a
    // non-null parent still supplies layout params for the root. The view is added below only when
    // asked, and before bind runs.
    View root = inflater.inflate(R.layout.fragment_underage_mode_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderageModeStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // id records the resource tried last, so after a break it names the missing view. For example,
    // if icon_1 and icon_2 resolve but icon_3 does not, id holds R.id.icon_3 at the throw.
    missingId: {
      id = R.id.icon_1;
      // The cast runs before the null check, so a view at this id that is not an ImageView throws
      // ClassCastException instead of the missing-view error.
      ImageView icon1 = (ImageView) ToastHelper.findView(R.id.icon_1, rootView);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = (ImageView) ToastHelper.findView(R.id.icon_2, rootView);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = (ImageView) ToastHelper.findView(R.id.icon_3, rootView);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = (TextView) ToastHelper.findView(R.id.tv_ensure, rootView);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = (TextView) ToastHelper.findView(R.id.tv_title_1, rootView);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = (TextView) ToastHelper.findView(R.id.tv_title_2, rootView);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = (TextView) ToastHelper.findView(R.id.tv_title_3, rootView);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root itself to be a
      // LinearLayout.
      return new FragmentUnderageModeStartBinding((LinearLayout) rootView, icon1, icon2, icon3,
          tvEnsure, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
