/*
 * Edits the current user's profile description. initViews attaches a text watcher and pre-fills
 * the field from the session's UserInfo. The "保存" bar button triggers onRightBTClick, which
 * rejects empty text, requires a logged-in session, and sends updateUserInfo with the user id and
 * description through RequestModel. The result goes to a ResponseConsumer that also receives the
 * submitted text, and failures go to ChatErrorHandler.
 */
package com.garretix.app.ui.page.user;

import session.UserSession;
import session.UserSession2;

import callback.ResponseConsumer;

import app.chat.ChatErrorHandler;

import app.ui.hilt.MultiTextWatcher;
import app.ui.hilt.HiltUserDescriptionEditFragment;

import android.text.TextUtils;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentUserDescriptionEditBinding;

import java.util.HashMap;

import javax.inject.Inject;

import app.util.ToastHelper;

public class UserDescriptionEditFragment extends HiltUserDescriptionEditFragment {

    @Inject
    public ApiService apiService;

    @Override
    public final FragmentUserDescriptionEditBinding getBinding() {
        return FragmentUserDescriptionEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        binding.etDescription.addTextChangedListener(new MultiTextWatcher(this, 1));
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        // With no cached UserInfo, the field is left as inflated and the text watcher stays
        // attached.
        if (userInfo != null) {
            binding.etDescription.setText(userInfo.getDescription());
            binding.etDescription.clearFocus();
        }
    }

    @Override
    public final String rightBTStr() {
        return "保存";
    }

    @Override
    public final void onRightBTClick() {
        super.onRightBTClick();
        String textStr = binding.etDescription.getText().toString();

        // An empty description stops here with a toast, before the session check or the loading
        // indicator, so no request is sent.
        if (TextUtils.isEmpty(textStr)) {
            ToastHelper.show("简介不能为空");
            return;
        }

        UserSession2 userSession = UserSession.INSTANCE;
        if (!userSession.isLoggedIn()) {
            return;
        }

        // The loading indicator appears only after both checks pass; the early returns above leave
        // it hidden.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userSession.getUserInfo().getUserId());

        if (!TextUtils.isEmpty(textStr)) {
            params.put("description", textStr);
        }

        RequestModel.request(apiService.updateUserInfo(params)).subscribe(new ResponseConsumer(23, this, textStr), new ChatErrorHandler(2));
    }



}
