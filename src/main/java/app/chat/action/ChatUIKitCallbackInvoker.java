/*
 * Defers one of four three-argument static calls until invoke runs. The constructor stores three
 * untyped operands and a selector, and invoke casts the operands to the chosen branch's types and
 * returns its result. Branches 0 and 1 take the client implementation and a trailing Function0.
 * Branch 2 and the default take a user, a controller and a contact sheet fragment. Unlike the
 * two-operand invoker, the selector is the last constructor parameter.
 */
package app.chat.action;

import com.hyphenate.easeui.common.dialog.ChatUIKitContactBottomSheetFragment;
import com.hyphenate.easeui.common.impl.ChatUIKitClientImpl;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitAttachmentController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitAttachmentController$selectContact$1;
import com.hyphenate.easeui.feature.thread.controllers.ChatUIKitThreadAttachmentController;
import com.hyphenate.easeui.feature.thread.controllers.ChatUIKitThreadAttachmentController$selectContact$1;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.model.ChatUIKitUser;

import kotlin.jvm.functions.Function0;

public final class ChatUIKitCallbackInvoker implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChatUIKitCallbackInvoker(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0, 1 or 2 runs the thread-controller branch.
        switch (this.type) {
            case 0:
                return ChatUIKitClientImpl.c((ChatUIKitClientImpl) this.first, (String) this.second, (Function0) this.third);
            case 1:
                return ChatUIKitClientImpl.d((ChatUIKitClientImpl) this.first, (ChatUIKitProfile) this.second, (Function0) this.third);
            case 2:
                return ChatUIKitAttachmentController$selectContact$1.a((ChatUIKitUser) this.first, (ChatUIKitAttachmentController) this.second, (ChatUIKitContactBottomSheetFragment) this.third);
            default:
                return ChatUIKitThreadAttachmentController$selectContact$1.a((ChatUIKitUser) this.first, (ChatUIKitThreadAttachmentController) this.second, (ChatUIKitContactBottomSheetFragment) this.third);
        }
    }
}
