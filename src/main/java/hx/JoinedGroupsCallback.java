package hx;

import app.chat.CheckNewJoinRunnable;
import app.delegate.MultiModeDelegate;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

import handler.UiHandler;

import java.util.List;

/**
 * One round of GroupJoinChecker.checkNewJoin: reports success once the group is among the joined
 * groups, otherwise asks again a second later (the checker stops after three rounds).
 */
public final class JoinedGroupsCallback implements EMValueCallBack<List<EMGroup>> {
    public final String groupId;
    public final MultiModeDelegate callback;
    public final UiHandler handler;
    public final int count;

    public JoinedGroupsCallback(String groupId, MultiModeDelegate callback, UiHandler handler, int count) {
        this.groupId = groupId;
        this.callback = callback;
        this.handler = handler;
        this.count = count;
    }

    @Override
    public final void onSuccess(List<EMGroup> groups) {
        if (groups != null) {
            for (EMGroup group : groups) {
                if (groupId != null && groupId.equals(group.getGroupId())) {
                    handler.post(() -> callback.showJoinGroupSuccess(groupId));
                    return;
                }
            }
        }
        handler.postDelayed(new CheckNewJoinRunnable(count, handler, groupId, callback, 0), 1000);
    }

    @Override
    public final void onError(int error, String errorMsg) {
        com.bumptech.glide.d_2.s(5, "IMGroupHelper", "checkNewJoin failed: " + error + "|" + errorMsg);
        handler.postDelayed(new CheckNewJoinRunnable(count, handler, groupId, callback, 1), 1000);
    }
}
