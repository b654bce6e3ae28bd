package callback;

import com.garretix.app.data.bean.UserInfo;
import com.garretix.lib_common.base.BaseFragment;

import app.util.ToastHelper;
import io.reactivex.functions.Consumer;
import session.UserSession;
import session.UserSession2;

/**
 * A profile field was saved on the server: kind 23 the description, kind 24 the nickname. The
 * signed-in record takes the new value, and the edit page closes.
 */
public final class ResponseConsumer implements Consumer<Object> {
    public final int kind;
    public final BaseFragment fragment;
    public final String value;

    public ResponseConsumer(int kind, BaseFragment fragment, String value) {
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void accept(Object result) {
        UserSession2 session = UserSession.INSTANCE;
        UserInfo userInfo = session.getUserInfo();
        if (userInfo != null) {
            if (kind == 23) {
                userInfo.setDescription(value);
            } else {
                userInfo.setNickName(value);
            }
            session.saveUserInfo(userInfo);
        }
        fragment.dismissLoading();
        ToastHelper.show("保存成功");
        fragment.mContext.onBackPressed();
    }
}
