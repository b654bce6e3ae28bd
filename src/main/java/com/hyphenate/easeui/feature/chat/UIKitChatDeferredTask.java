/*
 * A Runnable that stores two objects and an int, then on run passes them to one of three targets
 * chosen by index. The targets are a fragment task, a scroll in the message-list controller, and
 * an update of the voice-recorder view. The constructor takes value before index, unlike the field
 * order, so callers must pass the int payload first.
 */
package com.hyphenate.easeui.feature.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.easeui.databinding.UikitChatVoiceRecorderBinding;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageListScrollAndDataController;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog$initListener$2;

public final class UIKitChatDeferredTask implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;
    public final int value;

    public UIKitChatDeferredTask(int value, int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.value;
        Object obj = this.second;
        Object obj2 = this.first;
        // Any index other than 0, 1 or 2 does nothing. The casts must match the chosen target. For
        // example, index 1 needs a LinearLayoutManager as first and the controller as second, or
        // run throws ClassCastException.
        switch (this.index) {
            case 0:
                UIKitChatFragment.runDeferredTask((String) obj2, (UIKitChatFragment) obj, i);
                return;
            case 1:
                ChatUIKitMessageListScrollAndDataController.scrollToPosition((LinearLayoutManager) obj2, (ChatUIKitMessageListScrollAndDataController) obj, i);
                return;
            case 2:
                ChatUIKitVoiceRecorderDialog$initListener$2.updateRecorderView((UikitChatVoiceRecorderBinding) obj2, (ChatUIKitVoiceRecorderDialog) obj, i);
                return;
        }
    }
}
