/*
 * Packs a target, a bound argument and an id into a one-argument Kotlin function, so one class
 * serves several unrelated callbacks. These are a group-member list activity, several DAO
 * implementations that work against a SQLiteConnection, and a conversation view holder. On invoke,
 * the id picks a branch, which casts target and arg to the types that branch expects and passes
 * them, with the incoming object, to a static helper on the target's class.
 */
package com.hyphenate.easeui.feature.group;

import androidx.sqlite.SQLiteConnection;

import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolder;
import com.hyphenate.easeui.model.ChatUIKitConversation;
import com.hyphenate.easeui.model.ChatUIKitDuration;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.garretix.app.db.dao.AIRobotConversationDao_Impl;
import com.garretix.app.db.dao.GroupApplyDao_Impl;
import com.garretix.app.db.dao.HxUserInfoDao_Impl;
import com.garretix.app.db.dao.KeyValueDao_Impl;
import com.garretix.app.db.entity.AIRobotConversation;
import com.garretix.app.db.entity.GroupApplyInfo;
import com.garretix.app.db.entity.HxUserInfo;
import com.garretix.app.db.entity.KeyValue;

import java.util.List;

public final class GroupDelegateFunction implements kotlin.jvm.functions.Function1 {
    public final int id;
    /**
     * The expected type of arg depends on id, so a mismatched pair is accepted at construction and
     * fails only at invoke, with ClassCastException.
     */
    public final Object arg;
    public final Object target;

    /**
     * The second constructor argument becomes target and the third becomes arg, which is the
     * reverse of the order in which the fields are declared.
     */
    public GroupDelegateFunction(int id, Object obj, Object obj2) {
        this.id = id;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // Q5.l_2
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // id 0 treats the incoming object as a ChatUIKitDuration instead of a connection.
                return ChatUIKitGroupMembersListExtActivity.h((ChatUIKitGroupMembersListExtActivity) this.target, (ChatUIKitUser) this.arg, (ChatUIKitDuration) obj);
            case 1:
                // Ids 1 to 5 pass the incoming object as a SQLiteConnection alongside the stored entity or
                // list.
                return AIRobotConversationDao_Impl.d((AIRobotConversationDao_Impl) this.target, (AIRobotConversation) this.arg, (SQLiteConnection) obj);
            case 2:
                return GroupApplyDao_Impl.e((GroupApplyDao_Impl) this.target, (GroupApplyInfo) this.arg, (SQLiteConnection) obj);
            case 3:
                return HxUserInfoDao_Impl.a((HxUserInfoDao_Impl) this.target, (HxUserInfo) this.arg, (SQLiteConnection) obj);
            case 4:
                // id 4 is the only DAO branch whose bound argument is a List rather than a single
                // entity.
                return HxUserInfoDao_Impl.d((HxUserInfoDao_Impl) this.target, (List) this.arg, (SQLiteConnection) obj);
            case 5:
                return KeyValueDao_Impl.c((KeyValueDao_Impl) this.target, (KeyValue) this.arg, (SQLiteConnection) obj);
            // Any id outside 0 to 5 lands here and unboxes the incoming object as a Boolean, so a
            // null argument throws NullPointerException.
            default:
                return ChatUIKitConversationViewHolder.b((ChatUIKitConversationViewHolder) this.target, (ChatUIKitConversation) this.arg, ((Boolean) obj).booleanValue());
        }
    }
}
