package com.hyphenate.easeui.feature.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.easeui.databinding.UikitChatVoiceRecorderBinding;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageListScrollAndDataController;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog$initListener$2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import t2.o_2;
import t2.q_2;

/**
 * Runnable whose index picks the action. first, second and value are that action's arguments, cast
 * per case, so they must be passed in the types the chosen case expects.
 */
public final class UIKitChatDeferredTask implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;
    public final int value;

    /**
     * General form for cases 0 to 2. Note the argument order: value comes before index.
     */
    public UIKitChatDeferredTask(int value, int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * Fixes index to 4: notify every listener in the set with event.
     */
    public UIKitChatDeferredTask(CopyOnWriteArraySet listeners, int value, o_2 event) {
        this.index = 4;
        this.first = listeners;
        this.value = value;
        this.second = event;
    }

    /**
     * Fixes index to 3.
     */
    public UIKitChatDeferredTask(p0.a_2 target, int value, Serializable serializable) {
        this.index = 3;
        this.first = target;
        this.value = value;
        this.second = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.value;
        Object obj = this.second;
        Object obj2 = this.first;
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
            case 3:
                ((p0.a_2) obj2).b.d(i, (Serializable) obj);
                return;
            // Any index other than 0 to 3 lands here, and first is then cast to
            // CopyOnWriteArraySet.
            default:
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) obj2;
                o_2 event = (o_2) obj;
                // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed
                // during the loop do not affect this pass.
                Iterator it = listeners.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    q_2 holder = (q_2) it.next();
                    // Holders with d set are skipped. A value of -1 skips the call on b, but c is
                    // still set before event runs.
                    if (!holder.d) {
                        if (i != -1) {
                            holder.b.a(i);
                        }
                        holder.c = true;
                        event.invoke(holder.a);
                    }
                }
        }
    }
}
