/*
 * For each EMUserInfo given as the second argument, appends one HxUserInfo and one
 * ChatUIKitProfile to the two caller-owned lists. Both entries carry the same user id, nickname
 * and avatar URL. The first argument is ignored, and both modes behave alike.
 */
package app.chat;

import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.garretix.app.db.entity.HxUserInfo;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class UserInfoCollector implements BiConsumer {
    public final int mode;
    public final ArrayList hxUserInfos;
    public final ArrayList profiles;

    public UserInfoCollector(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.mode = i;
        this.hxUserInfos = arrayList;
        this.profiles = arrayList2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                EMUserInfo eMUserInfo = (EMUserInfo) obj2;
                this.hxUserInfos.add(new HxUserInfo(eMUserInfo.getUserId(), eMUserInfo.getNickname(), eMUserInfo.getAvatarUrl()));
                // The two lists grow in step, so index i in one matches index i in the other.
                // ArrayList is not synchronized, so calls must not overlap.
                this.profiles.add(new ChatUIKitProfile(eMUserInfo.getUserId(), eMUserInfo.getNickname(), eMUserInfo.getAvatarUrl(), null));
                return;
            default:
                EMUserInfo eMUserInfo2 = (EMUserInfo) obj2;
                this.hxUserInfos.add(new HxUserInfo(eMUserInfo2.getUserId(), eMUserInfo2.getNickname(), eMUserInfo2.getAvatarUrl()));
                this.profiles.add(new ChatUIKitProfile(eMUserInfo2.getUserId(), eMUserInfo2.getNickname(), eMUserInfo2.getAvatarUrl(), null));
                return;
        }
    }
}
