package com.garretix.app.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callback.CallbackDispatcher;
import app.chat.RequestErrorHandler;
import app.task.TaskRunner;
import app.util.ToastHelper;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

import group.avatar.GroupAvatarLoader;
import session.UserSession;
import session.UserSession2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * The Mine tab: the profile header (read again on every pull and tab re-tap) and the rows that
 * open the user's pages. Guests see a login prompt and get a random avatar for their chat profile.
 */
public class MineFragment extends MineFragmentBase implements refresh.Refreshable, View.OnClickListener {
    private static final String TAG = "MineFragment";

    public ApiService apiService;
    /** The avatar last sent to the IM profile. */
    public String curAvatarUrl;
    /** The avatar picked for the next push; TaskRunner 12 pushes it when it differs. */
    public String randomAvatarUrl;

    public static String getRandomAvatarUrl(MineFragment fragment) {
        return fragment.randomAvatarUrl;
    }

    public static String getCurAvatarUrl(MineFragment fragment) {
        return fragment.curAvatarUrl;
    }

    public static void setCurAvatarUrl(MineFragment fragment, String url) {
        fragment.curAvatarUrl = url;
    }

    @Override
    public ViewBinding getBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    private FragmentMineBinding views() {
        return (FragmentMineBinding) binding;
    }

    @Override
    public void initViews() {
        FragmentMineBinding b = views();
        com.bumptech.glide.d_2.z(getActivity(), 0, b.flUserHead);
        b.flUserHead.setOnClickListener(this);
        b.ivChangeAvatar.setOnClickListener(this);
        b.llMyWorks.setOnClickListener(this);
        b.llMyCollect.setOnClickListener(this);
        b.llMyContact.setOnClickListener(this);
        b.tvFollowedCounts.setOnClickListener(this);
        b.tvFollowedLabel.setOnClickListener(this);
        b.tvFansCounts.setOnClickListener(this);
        b.tvFansLabel.setOnClickListener(this);
        b.llSetting.setOnClickListener(this);
        b.llWorksExamine.setOnClickListener(this);
        if (!UserSession.session.isLoggedIn()) {
            showGuest();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Signing in or out happens on other screens; the header follows on return.
        if (!UserSession.session.isLoggedIn()) {
            showGuest();
        } else if (UserSession.session.getUserInfo() != null) {
            refreshViewWithInfo(this, UserSession.session.getUserInfo());
        }
    }

    /**
     * Signed in: the profile is read again (CallbackDispatcher 19 shows and stores it). Guests
     * only get their header.
     */
    @Override
    public void loadData() {
        UserSession2 session = UserSession.session;
        if (!session.isLoggedIn()) {
            showGuest();
            refreshFinish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", session.getUserId());
        RequestModel.request(apiService.getUserInfo(params))
                .subscribe(new CallbackDispatcher(this, 19), new RequestErrorHandler(this, 10));
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void refresh() {
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        } else {
            loadData();
        }
    }

    public final void showGuest() {
        FragmentMineBinding b = views();
        if (b == null) {
            return;
        }
        b.tvLoginLabel.setVisibility(View.VISIBLE);
        b.tvName.setText("");
        b.tvUserId.setText("");
        b.tvDescription.setText("");
        b.tvFollowedCounts.setText("0");
        b.tvFansCounts.setText("0");
        b.tvLikedCounts.setText("0");
        b.llWorksExamine.setVisibility(View.GONE);
        if (TextUtils.isEmpty(curAvatarUrl)) {
            com.bumptech.glide.c_2.N(b.ivAvatar);
            changeAvatar();
        } else {
            com.bumptech.glide.c_2.T(b.ivAvatar, curAvatarUrl);
        }
    }

    /**
     * Picks another of the default avatars and lets TaskRunner 12 push it to the chat profile.
     */
    public final void changeAvatar() {
        String[] urls = GroupAvatarLoader.DEFAULT_AVATAR_URLS;
        String url = urls[new Random().nextInt(urls.length)];
        if (TextUtils.equals(url, curAvatarUrl) && urls.length > 1) {
            url = urls[(Arrays.asList(urls).indexOf(url) + 1) % urls.length];
        }
        randomAvatarUrl = url;
        new TaskRunner(this, 12).run();
    }

    public static void refreshViewWithInfo(MineFragment fragment, UserInfo info) {
        FragmentMineBinding b = fragment.views();
        if (b == null || info == null) {
            return;
        }
        b.tvLoginLabel.setVisibility(View.GONE);
        b.tvName.setText(TextUtils.isEmpty(info.getNickName()) ? "" : info.getNickName());
        b.tvUserId.setText(TextUtils.isEmpty(info.getShowUserId()) ? "" : "ID: " + info.getShowUserId());
        b.tvDescription.setText(TextUtils.isEmpty(info.getDescription()) ? "" : info.getDescription());
        b.tvFollowedCounts.setText(String.valueOf(info.getFollowedCount()));
        b.tvFansCounts.setText(String.valueOf(info.getFansCount()));
        b.tvLikedCounts.setText(String.valueOf(info.getLikesCount()));
        com.bumptech.glide.c_2.T(b.ivAvatar, info.getAvatarUrl());
        // Works review is for the role that the config names.
        String reviewer = AppConfig.getInstance().getReviewerRoleName();
        boolean isReviewer = !TextUtils.isEmpty(reviewer) && TextUtils.equals(reviewer, info.getRole());
        b.llWorksExamine.setVisibility(isReviewer ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the avatar and nickname to the chat profile, so chats and conversation lists show
     * them, and puts the avatar into the header.
     */
    public static void pushUserInfo(MineFragment fragment, String avatarUrl, String nickName) {
        String hxUserId = EMClient.getInstance().getCurrentUser();
        if (TextUtils.isEmpty(hxUserId)) {
            return;
        }
        fragment.curAvatarUrl = avatarUrl;
        EMUserInfo userInfo = new EMUserInfo();
        userInfo.setUserId(hxUserId);
        userInfo.setNickname(nickName);
        userInfo.setAvatarUrl(avatarUrl);
        EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                com.bumptech.glide.d_2.s(3, TAG, "pushUserInfo success: " + avatarUrl);
            }

            @Override
            public void onError(int error, String errorMsg) {
                com.bumptech.glide.d_2.s(5, TAG, "pushUserInfo failed: " + error + "|" + errorMsg);
            }
        });
        ChatUIKitClient.updateUsersInfo(Collections.singletonList(new ChatUIKitProfile(hxUserId, nickName, avatarUrl, null)));
        FragmentMineBinding b = fragment.views();
        if (b != null && fragment.isAdded()) {
            fragment.runOnUiThread(() -> com.bumptech.glide.c_2.T(b.ivAvatar, avatarUrl));
        }
    }

    @Override
    public void onClick(View view) {
        FragmentMineBinding b = views();
        if (view == b.ivChangeAvatar) {
            changeAvatar();
            return;
        }
        if (view == b.llSetting) {
            PageNavigator.startPage(mContext, PageRoute.SETTING);
            return;
        }
        UserSession2 session = UserSession.session;
        // The other rows need an account; guests go to login.
        if (!session.isLoggedIn()) {
            if (view != b.flUserHead) {
                ToastHelper.show("请先登录");
            }
            PageNavigator.startPage(mContext, PageRoute.LOGIN);
            return;
        }
        if (view == b.flUserHead) {
            PageNavigator.startPage(mContext, PageRoute.USER_INFO);
        } else if (view == b.llMyWorks) {
            Bundle args = new Bundle();
            args.putString("userId", session.getUserId());
            PageNavigator.startPageWithArgs(mContext, PageRoute.USER_DETAIL, args);
        } else if (view == b.llMyCollect) {
            PageNavigator.startPage(mContext, PageRoute.MY_COLLECT);
        } else if (view == b.llMyContact) {
            PageNavigator.startPage(mContext, PageRoute.CONTACT_BOOK);
        } else if (view == b.tvFollowedCounts || view == b.tvFollowedLabel) {
            PageNavigator.startPage(mContext, PageRoute.MY_FOLLOWED);
        } else if (view == b.tvFansCounts || view == b.tvFansLabel) {
            PageNavigator.startPage(mContext, PageRoute.MY_FANS);
        } else if (view == b.llWorksExamine) {
            PageNavigator.startPage(mContext, PageRoute.WORKS_EXAMINE);
        }
    }
}
