package hilt;

import android.text.TextUtils;

import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.page.user.UserInfoFragment;

import java.util.HashMap;

import app.album.model.OssCallbackHandler;
import app.album.model.UploadListener;
import app.util.ToastHelper;
import io.reactivex.functions.Consumer;
import session.UserSession;

/**
 * The edit-profile page's results: the user's info from the server (accept), and the new avatar's
 * upload (onComplete / onError), after which the profile is updated with the avatar's URL.
 */
public final class UserInfoResultHandler implements Consumer<Object>, UploadListener {
    public final UserInfoFragment fragment;

    public UserInfoResultHandler(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        UserInfo info = (UserInfo) ((BaseResponse) result).getData();
        if (info != null) {
            UserSession.INSTANCE.updateUserInfo(info);
            fragment.refreshUserInfo();
        }
    }

    @Override
    public final void onComplete(String imageId, String imageUrl) {
        com.bumptech.glide.d_2.s(3, "UserInfoFragment", "uploadAvatar success: " + imageId);
        UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userInfo.getUserId());
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            params.put("nickName", userInfo.getNickName());
        }
        params.put("avatarUrl", imageUrl);
        // The session keeps the new avatar once the server has it.
        RequestModel.request(fragment.apiService.updateUserInfo(params))
                .subscribe(new OssCallbackHandler(imageUrl, 1), throwable ->
                        com.bumptech.glide.d_2.s(5, "UserInfoFragment", "updateUserInfo failed: " + throwable.getMessage()));
        fragment.runOnUiThread(() -> com.bumptech.glide.c_2.T(fragment.binding.ivAvatar, imageUrl));
    }

    @Override
    public final void onError(String error) {
        com.bumptech.glide.d_2.s(5, "UserInfoFragment", "uploadAvatar failed: " + error);
        fragment.runOnUiThread(() -> ToastHelper.show("头像上传失败，请稍后再试"));
    }
}
