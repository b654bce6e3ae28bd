/*
 * Starts one round of the group join check by asking the IM server for page 0 of the user's joined
 * groups, up to 10 entries. The result goes to JoinedGroupsCallback with the group id, callback,
 * handler and attempt count. The shared ImUserHelper instance is kept here as a static field.
 */
package app.chat;

import com.hyphenate.chat.EMClient;

import app.delegate.MultiModeDelegate;
import handler.UiHandler;
import hx.JoinedGroupsCallback;

public abstract class GroupJoinChecker {
    public static final ImUserHelper userHelper = new ImUserHelper();

    // Gives up after three attempts and reports success with an empty id
    public static void checkNewJoin(UiHandler groupHelper, String groupId, int count, MultiModeDelegate callback) {
        // Counts 0, 1 and 2 query the server; a count of 3 or more stops.
        if (count >= 3) {
            com.bumptech.glide.d_2.s(5, "IMGroupHelper", "checkNewJoin arrived max times");
            callback.showJoinGroupSuccess("");
            return;
        }
        com.bumptech.glide.d_2.s(3, "IMGroupHelper", "checkNewJoin: groupId=" + groupId + ", count=" + count);
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(0, 10, false, false, new JoinedGroupsCallback(groupId, callback, groupHelper, count));
    }
}
