/*
 * Defers one of seven two-argument static calls until invoke runs. The constructor stores a
 * selector and two untyped operands. invoke casts the operands to the chosen branch's parameter
 * types and returns that call's result. Because the operands are held as Object, a selector paired
 * with arguments of the wrong types fails only at invoke time, with a ClassCastException, and not
 * at construction.
 */
package app.chat.action;

import android.content.Context;

import com.hyphenate.easeui.common.impl.ChatUIKitClientImpl;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageMultipleSelectController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageMultipleSelectController$showMultipleSelectStyle$1$2;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconMenu;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitExtendMenu;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupAdminActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupMembersListActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupMembersListExtActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ChatUIKitActionInvoker implements Function0 {
    /**
     * Picks the target call in invoke; it is fixed at construction, so one instance always
     * performs the same call.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ChatUIKitActionInvoker(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 5 are matched exactly; every other selector, negative ones included, takes
        // the default branch.
        switch (this.type) {
            case 0:
                return ChatUIKitClientImpl.e((ChatUIKitClientImpl) this.first, (Function0) this.second);
            case 1:
                return ChatUIKitMessageMultipleSelectController$showMultipleSelectStyle$1$2.b((ChatUIKitMessageMultipleSelectController) this.first, (List) this.second);
            case 2:
                return ChatUIKitEmojiconMenu.a((Context) this.first, (ChatUIKitEmojiconMenu) this.second);
            case 3:
                return ChatUIKitExtendMenu.e((Context) this.first, (ChatUIKitExtendMenu) this.second);
            case 4:
                return ChatUIKitGroupAdminActivity.i((ChatUIKitGroupAdminActivity) this.first, (String) this.second);
            case 5:
                return ChatUIKitGroupMembersListActivity.g((ChatUIKitGroupMembersListActivity) this.first, (String) this.second);
            default:
                return ChatUIKitGroupMembersListExtActivity.f((ChatUIKitGroupMembersListExtActivity) this.first, (String) this.second);
        }
    }
}
