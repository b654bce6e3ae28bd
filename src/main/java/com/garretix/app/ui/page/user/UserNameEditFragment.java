/*
 * Edits the current user's nickname. initViews pre-fills the field from the session.
 * onRightBTClick, triggered by the "保存" button, rejects empty names and names with reserved
 * prefixes, then requires a logged-in session. It sends updateUserInfo with the user id, the
 * nickname and, when present, the current avatar URL. ResponseConsumer receives the submitted
 * nickname, and errors go to ChatErrorHandler.
 */
package com.garretix.app.ui.page.user;

import session.UserSession;
import session.UserSession2;

import callback.ResponseConsumer;

import app.chat.ChatErrorHandler;

import android.text.TextUtils;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentNameEditBinding;

import app.ui.hilt.HiltUserNameEditFragment;

import text.TextChecks;

import java.util.HashMap;

import javax.inject.Inject;

import app.util.ToastHelper;

public class UserNameEditFragment extends HiltUserNameEditFragment {

    @Inject
    public ApiService apiService;


    @Override
    public final FragmentNameEditBinding getBinding() {
        return FragmentNameEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        if (userInfo != null) {
            String name = TextChecks.isEmptyText(userInfo.getNickName()) ?
                    "" : userInfo.getNickName();
            binding.etName.setText(name);
            binding.etName.clearFocus();
        }
    }

    @Override
    public final String rightBTStr() {
        return "保存";
    }

    @Override
    public final void onRightBTClick() {
        super.onRightBTClick();
        String nickNameStr = binding.etName.getText().toString();

        if (TextUtils.isEmpty(nickNameStr)) {
            ToastHelper.show("昵称不能为空");
            return;
        }

        // startsWith is case-sensitive: "administrator1" is rejected but "Administrator" passes.
        // This check runs before the login check, so it applies even when logged out.
        if (nickNameStr != null && (nickNameStr.startsWith("YJTEMPUSER@") || nickNameStr.startsWith("超级管理员") || nickNameStr.startsWith("administrator"))) {
            ToastHelper.show("无法使用该昵称");
            return;
        }

        UserSession2 userSession = UserSession.INSTANCE;
        if (!userSession.isLoggedIn()) {
            return;
        }

        // The loading indicator appears only after validation and the login check pass.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userSession.getUserInfo().getUserId());
        if (!TextUtils.isEmpty(nickNameStr)) {
            params.put("nickName", nickNameStr);
        }

        // The existing avatar URL from the session is sent back with the new name. It is omitted
        // when empty.
        String avatarStr = userSession.getUserInfo().getAvatarUrl();
        if (!TextUtils.isEmpty(avatarStr)) {
            params.put("avatarUrl", avatarStr);
        }

        RequestModel.request(apiService.updateUserInfo(params)).subscribe(new ResponseConsumer(24, this, nickNameStr), new ChatErrorHandler(7));
    }



}
