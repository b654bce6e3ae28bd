/*
 * Handles a server reply carrying AgentUserInfo and passes its IM user id and signature to
 * ImUserHelper.loginIM, which reports to the same OperationCallback. Mode 0 serves the
 * registerAgentUser reply and first saves the id in the shared UserSession.current and in
 * UserSession preferences. Any other mode serves getUserSig and logs in directly. When the data
 * object is null, both modes call onError instead of logging in.
 */
package app.chat;

import android.text.TextUtils;

import com.garretix.app.data.bean.AgentUserInfo;

import operation.OperationCallback;
import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;
import session.UserSession;
import session.UserSession2;

public final class AgentUserResponseHandler implements Consumer {
    public final int mode;
    public final ImUserHelper helper;
    public final OperationCallback callback;

    public AgentUserResponseHandler(ImUserHelper imUserHelper, OperationCallback operationCallback, int i) {
        this.mode = i;
        this.helper = imUserHelper;
        this.callback = operationCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                BaseResponse actionCallback = (BaseResponse) obj;
                AgentUserInfo agentUserInfo = (AgentUserInfo) actionCallback.getData();
                OperationCallback operationCallback = this.callback;
                if (agentUserInfo != null) {
                    String hxUserId = agentUserInfo.getHxUserId();
                    String userSig = agentUserInfo.getUserSig();
                    UserSession2 userSession2 = UserSession.current;
                    // An empty id is not stored, so any earlier saved id stays in place; loginIM
                    // is still called with the empty value.
                    if (!TextUtils.isEmpty(hxUserId)) {
                        userSession2.tempUserId = hxUserId;
                        // The in-memory field is set first; apply() writes to preferences
                        // asynchronously.
                        UserSession.prefs.edit().putString("TempUserId", hxUserId).apply();
                    }
                    // The same hxUserId is read again and saved as TempHxUserId, so after a
                    // non-empty reply both keys hold equal values.
                    String hxUserId2 = agentUserInfo.getHxUserId();
                    if (!TextUtils.isEmpty(hxUserId2)) {
                        userSession2.tempHxUserId = hxUserId2;
                        UserSession.prefs.edit().putString("TempHxUserId", hxUserId2).apply();
                    }
                    this.helper.loginIM(hxUserId, userSig, operationCallback);
                    return;
                }
                operationCallback.onError("registerAgentUser invalid");
                return;
            default:
                BaseResponse actionCallback2 = (BaseResponse) obj;
                AgentUserInfo agentUserInfo2 = (AgentUserInfo) actionCallback2.getData();
                OperationCallback operationCallback2 = this.callback;
                if (agentUserInfo2 != null) {
                    String hxUserId3 = agentUserInfo2.getHxUserId();
                    String userSig2 = agentUserInfo2.getUserSig();
                    this.helper.loginIM(hxUserId3, userSig2, operationCallback2);
                    return;
                }
                operationCallback2.onError("getUserSig invalid");
                return;
        }
    }
}
