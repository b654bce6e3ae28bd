/*
 * Reports a failed group tab list request by logging the server message at level 5. It then passes
 * the error code and message unchanged to the callback's onFailed.
 */
package app.chat;

import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;

import api.ApiError;
import api.ErrorCallback;

public final class GroupTabListErrorHandler extends ErrorCallback {
    public final ChatBridgeHelper.ICallback callback;

    public GroupTabListErrorHandler(ChatBridgeHelper.ICallback iCallback) {
        this.callback = iCallback;
    }

    @Override
    public final void error(ApiError apiError) {
        com.bumptech.glide.d_2.s(5, "IMUserHelper", "getGroupTabList failed: " + apiError.getMsg());
        String errorCode = apiError.getCode();
        String errorMessage = apiError.getMsg();
        this.callback.onFailed(errorCode, errorMessage);
    }
}
