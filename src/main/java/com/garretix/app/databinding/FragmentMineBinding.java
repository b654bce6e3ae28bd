/*
 * Gives typed access to the fragment_mine layout: twenty-six child views under a FrameLayout root,
 * among them a CircleImageView, two ImageViews, six LinearLayouts, a SmartRefreshLayout and
 * sixteen TextViews. Both inflate overloads create the tree and hand its root to bind. bind looks
 * the children up one by one in a fixed order, nesting each later lookup inside the null check of
 * the one before. Only when all twenty-six are found does it call the private constructor, and the
 * first missing id ends the call with a NullPointerException that names it.
 */
package com.garretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garretix.app.R;
import com.garretix.lib_common.widget.CircleImageView;

import app.util.ToastHelper;

public final class FragmentMineBinding implements ViewBinding {
  private final @NonNull FrameLayout rootView;

  /**
   * Container found under fl_user_head, typed as FrameLayout so bind casts the found view to that
   * class.
   */
  public final @NonNull FrameLayout flUserHead;

  /**
   * Avatar typed as the lib_common CircleImageView; the view under iv_avatar must be that class or
   * a subclass, or the cast in bind fails.
   */
  public final @NonNull CircleImageView ivAvatar;

  public final @NonNull ImageView ivChangeAvatar;

  public final @NonNull LinearLayout llMyCollect;

  public final @NonNull LinearLayout llMyContact;

  public final @NonNull LinearLayout llMyWorks;

  public final @NonNull LinearLayout llScore;

  public final @NonNull LinearLayout llSetting;

  public final @NonNull LinearLayout llWorksExamine;

  /**
   * Refresh container from the SmartRefreshLayout library, looked up by the refreshLayout id like
   * the other views.
   */
  public final @NonNull SmartRefreshLayout refreshLayout;

  /**
   * Typed as ImageView despite its tv prefix, so only ImageView methods are available through this
   * field.
   */
  public final @NonNull ImageView tvArrowUserinfo;

  public final @NonNull TextView tvDescription;

  public final @NonNull TextView tvFansCounts;

  public final @NonNull TextView tvFansLabel;

  public final @NonNull TextView tvFollowedCounts;

  public final @NonNull TextView tvFollowedLabel;

  public final @NonNull TextView tvLikedCounts;

  public final @NonNull TextView tvLikedLabel;

  public final @NonNull TextView tvLoginLabel;

  public final @NonNull TextView tvMyCollect;

  public final @NonNull TextView tvMyContact;

  public final @NonNull TextView tvMyWorks;

  public final @NonNull TextView tvName;

  public final @NonNull TextView tvSetting;

  public final @NonNull TextView tvUserId;

  public final @NonNull TextView tvWorksExamine;

  /**
   * Parameter order is the order bind passes its arguments in; the two must change together, since
   * many neighbours share a type and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserHead,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivChangeAvatar,
      @NonNull LinearLayout llMyCollect, @NonNull LinearLayout llMyContact,
      @NonNull LinearLayout llMyWorks, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llWorksExamine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView tvArrowUserinfo,
      @NonNull TextView tvDescription, @NonNull TextView tvFansCounts,
      @NonNull TextView tvFansLabel, @NonNull TextView tvFollowedCounts,
      @NonNull TextView tvFollowedLabel, @NonNull TextView tvLikedCounts,
      @NonNull TextView tvLikedLabel, @NonNull TextView tvLoginLabel, @NonNull TextView tvMyCollect,
      @NonNull TextView tvMyContact, @NonNull TextView tvMyWorks, @NonNull TextView tvName,
      @NonNull TextView tvSetting, @NonNull TextView tvUserId, @NonNull TextView tvWorksExamine) {
    this.rootView = rootView;
    this.flUserHead = flUserHead;
    this.ivAvatar = ivAvatar;
    this.ivChangeAvatar = ivChangeAvatar;
    this.llMyCollect = llMyCollect;
    this.llMyContact = llMyContact;
    this.llMyWorks = llMyWorks;
    this.llScore = llScore;
    this.llSetting = llSetting;
    this.llWorksExamine = llWorksExamine;
    this.refreshLayout = refreshLayout;
    this.tvArrowUserinfo = tvArrowUserinfo;
    this.tvDescription = tvDescription;
    this.tvFansCounts = tvFansCounts;
    this.tvFansLabel = tvFansLabel;
    this.tvFollowedCounts = tvFollowedCounts;
    this.tvFollowedLabel = tvFollowedLabel;
    this.tvLikedCounts = tvLikedCounts;
    this.tvLikedLabel = tvLikedLabel;
    this.tvLoginLabel = tvLoginLabel;
    this.tvMyCollect = tvMyCollect;
    this.tvMyContact = tvMyContact;
    this.tvMyWorks = tvMyWorks;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvUserId = tvUserId;
    this.tvWorksExamine = tvWorksExamine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind needs; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after an early exit it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.fl_user_head;
      FrameLayout flUserHead = (FrameLayout) ToastHelper.findChildView(id, rootView);
      if (flUserHead != null) {
        id = R.id.iv_avatar;
        // Cast to CircleImageView; if the view under this id is another class, bind throws
        // ClassCastException rather than the missing-view error.
        CircleImageView ivAvatar = (CircleImageView) ToastHelper.findChildView(id, rootView);
        if (ivAvatar != null) {
          id = R.id.iv_change_avatar;
          ImageView ivChangeAvatar = (ImageView) ToastHelper.findChildView(id, rootView);
          if (ivChangeAvatar != null) {
            id = R.id.ll_my_collect;
            LinearLayout llMyCollect = (LinearLayout) ToastHelper.findChildView(id, rootView);
            if (llMyCollect != null) {
              id = R.id.ll_my_contact;
              LinearLayout llMyContact = (LinearLayout) ToastHelper.findChildView(id, rootView);
              if (llMyContact != null) {
                id = R.id.ll_my_works;
                LinearLayout llMyWorks = (LinearLayout) ToastHelper.findChildView(id, rootView);
                if (llMyWorks != null) {
                  id = R.id.ll_score;
                  LinearLayout llScore = (LinearLayout) ToastHelper.findChildView(id, rootView);
                  if (llScore != null) {
                    id = R.id.ll_setting;
                    LinearLayout llSetting = (LinearLayout) ToastHelper.findChildView(id, rootView);
                    if (llSetting != null) {
                      id = R.id.ll_works_examine;
                      LinearLayout llWorksExamine = (LinearLayout) ToastHelper.findChildView(id, rootView);
                      if (llWorksExamine != null) {
                        id = R.id.refreshLayout;
                        // Found through the root like every other child, so it needs no
                        // parent-child relation to the other views to be bound.
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ToastHelper.findChildView(id, rootView);
                        if (refreshLayout != null) {
                          id = R.id.tv_arrow_userinfo;
                          // The view under tv_arrow_userinfo is cast to ImageView; a TextView or
                          // other non-ImageView here would throw ClassCastException.
                          ImageView tvArrowUserinfo = (ImageView) ToastHelper.findChildView(id, rootView);
                          if (tvArrowUserinfo != null) {
                            id = R.id.tv_description;
                            TextView tvDescription = (TextView) ToastHelper.findChildView(id, rootView);
                            if (tvDescription != null) {
                              id = R.id.tv_fans_counts;
                              TextView tvFansCounts = (TextView) ToastHelper.findChildView(id, rootView);
                              if (tvFansCounts != null) {
                                id = R.id.tv_fans_label;
                                TextView tvFansLabel = (TextView) ToastHelper.findChildView(id, rootView);
                                if (tvFansLabel != null) {
                                  id = R.id.tv_followed_counts;
                                  TextView tvFollowedCounts = (TextView) ToastHelper.findChildView(id, rootView);
                                  if (tvFollowedCounts != null) {
                                    id = R.id.tv_followed_label;
                                    TextView tvFollowedLabel = (TextView) ToastHelper.findChildView(id, rootView);
                                    if (tvFollowedLabel != null) {
                                      id = R.id.tv_liked_counts;
                                      TextView tvLikedCounts = (TextView) ToastHelper.findChildView(id, rootView);
                                      if (tvLikedCounts != null) {
                                        id = R.id.tv_liked_label;
                                        TextView tvLikedLabel = (TextView) ToastHelper.findChildView(id, rootView);
                                        if (tvLikedLabel != null) {
                                          id = R.id.tv_login_label;
                                          TextView tvLoginLabel = (TextView) ToastHelper.findChildView(id, rootView);
                                          if (tvLoginLabel != null) {
                                            id = R.id.tv_my_collect;
                                            TextView tvMyCollect = (TextView) ToastHelper.findChildView(id, rootView);
                                            if (tvMyCollect != null) {
                                              id = R.id.tv_my_contact;
                                              TextView tvMyContact = (TextView) ToastHelper.findChildView(id, rootView);
                                              if (tvMyContact != null) {
                                                id = R.id.tv_my_works;
                                                TextView tvMyWorks = (TextView) ToastHelper.findChildView(id, rootView);
                                                if (tvMyWorks != null) {
                                                  id = R.id.tv_name;
                                                  TextView tvName = (TextView) ToastHelper.findChildView(id, rootView);
                                                  if (tvName != null) {
                                                    id = R.id.tv_setting;
                                                    TextView tvSetting = (TextView) ToastHelper.findChildView(id, rootView);
                                                    if (tvSetting != null) {
                                                      id = R.id.tv_user_id;
                                                      TextView tvUserId = (TextView) ToastHelper.findChildView(id, rootView);
                                                      if (tvUserId != null) {
                                                        id = R.id.tv_works_examine;
                                                        TextView tvWorksExamine = (TextView) ToastHelper.findChildView(id, rootView);
                                                        if (tvWorksExamine != null) {
                                                          // Reached only after all twenty-six lookups return
                                                          // non-null; the root is cast to FrameLayout here, so
                                                          // bind must be given a FrameLayout root.
                                                          return new FragmentMineBinding((FrameLayout) rootView, flUserHead, ivAvatar, ivChangeAvatar, llMyCollect, llMyContact, llMyWorks, llScore, llSetting, llWorksExamine, refreshLayout, tvArrowUserinfo, tvDescription, tvFansCounts, tvFansLabel, tvFollowedCounts, tvFollowedLabel, tvLikedCounts, tvLikedLabel, tvLoginLabel, tvMyCollect, tvMyContact, tvMyWorks, tvName, tvSetting, tvUserId, tvWorksExamine);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Only a null lookup leaves the nested checks and gets here. For example, with every view
      // found up to tv_fans_label but no tv_followed_counts, id is R.id.tv_followed_counts and the
      // lookups after it are skipped.
      break missingId;
    }
    // getResourceName turns the saved id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
