/*
 * Profile editing page for the logged-in user. initViews sets pageName, attaches click listeners
 * to the avatar, name row and description row, and fills the views from the session's cached
 * UserInfo through refreshUserInfo. loadData fetches fresh info from the server only when logged
 * in. A picked image's path is uploaded as the new avatar through CameraConfig.defaults. Both the
 * upload result and the fetch result go to a UserInfoResultHandler bound to this fragment.
 */
package com.garretix.app.ui.page.user;

import app.task.TaskRunner;

import session.UserSession;
import session.UserSession2;

import app.chat.ChatErrorHandler;

import app.album.model.CameraConfig;
import app.album.model.MediaFile;

import app.util2.AnalyticsTracker;

import hilt.ProfileClickListener;
import hilt.UserInfoResultHandler;
import app.ui.hilt.HiltUserInfoFragment;

import com.bumptech.glide.c_2;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentUserInfoBinding;

import text.TextChecks;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class UserInfoFragment extends HiltUserInfoFragment {

    @Inject
    public ApiService apiService;

    /**
     * One-shot flag: when true, the next onRestart resets it to false and skips refreshUserInfo.
     */
    public boolean skipRefresh = false;

    @Override
    public final FragmentUserInfoBinding getBinding() {
        return FragmentUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        super.initViews();
        pageName = "userInfo";
        binding.ivAvatar.setOnClickListener(new ProfileClickListener(this, 0));
        binding.llName.setOnClickListener(new ProfileClickListener(this, 1));
        binding.llUserDescription.setOnClickListener(new ProfileClickListener(this, 2));
        refreshUserInfo();
    }

    @Override
    public final void loadData() {
        UserSession2 session = UserSession.INSTANCE;
        // When logged out, no request is made and the views keep what refreshUserInfo set.
        if (session.isLoggedIn()) {
            String userId = session.getUserInfo().getUserId();
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            RequestModel.request(apiService.getUserInfo(params))
                    .subscribe(new UserInfoResultHandler(this), new ChatErrorHandler(5));
        }
    }

    @Override
    public final void onImagesSelected(ArrayList medias) {
        // Only the first selected media item is uploaded; an empty list does nothing.
        if (medias.size() > 0) {
            MediaFile mediaFile = (MediaFile) medias.get(0);
            CameraConfig.defaults.uploadAvatar(mediaFile.path, new UserInfoResultHandler(this));
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Each restart except the flagged one re-reads the session's UserInfo, so the views
        // reflect what the session holds at that moment.
        if (skipRefresh) {
            skipRefresh = false;
        } else {
            refreshUserInfo();
        }
    }

    public final void refreshUserInfo() {
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        // Without cached UserInfo, every view keeps its previous contents.
        if (userInfo != null) {
            String name = TextChecks.isEmptyText(userInfo.getNickName()) ?
                    "" : userInfo.getNickName();
            binding.tvName.setText(name);

            binding.tvUserId.setText(userInfo.getShowUserId());

            binding.tvUserDescription.setText(userInfo.getDescription());
            // post() queues the TaskRunner with selector 5 on the view's message queue, so it runs
            // after the description text set above has been applied.
            binding.tvUserDescription.post(new TaskRunner(this, 5));

            if (TextChecks.hasText(userInfo.getAvatarUrl())) {
                c_2.T(binding.ivAvatar, userInfo.getAvatarUrl());
            } else {
                c_2.S(binding.ivAvatar, AnalyticsTracker.defaultAvatar());
            }
        }
    }
}
