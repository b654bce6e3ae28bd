/*
 * One object serves three roles for UIKitChatFragment: activity-result callback, robot-state
 * callback and toolbar menu listener. Only onActivityResult uses index, sending 0 to 2 to their
 * own handler and any other value to onActivityResult3. The robot-state and menu callbacks go to
 * the same fragment method whatever the index is.
 */
package com.hyphenate.easeui.feature.chat;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.appcompat.widget.Toolbar;

public final class UIKitChatResultCallback implements ActivityResultCallback, ChatBridgeHelper.IRobotStateCallback, Toolbar.OnMenuItemClickListener {
    public final int index;
    public final UIKitChatFragment fragment;

    public UIKitChatResultCallback(UIKitChatFragment uIKitChatFragment, int i) {
        this.index = i;
        this.fragment = uIKitChatFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                // The result object is cast to ActivityResult, so a launcher that delivers another
                // result type would throw ClassCastException here.
                UIKitChatFragment.onActivityResult0(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                UIKitChatFragment.onActivityResult1(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                UIKitChatFragment.onActivityResult2(this.fragment, (ActivityResult) obj);
                return;
            default:
                UIKitChatFragment.onActivityResult3(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.hyphenate.easeui.feature.chat.ChatBridgeHelper.IRobotStateCallback
    public void onStateChange(String str, int i, String str2) {
        UIKitChatFragment.onRobotStateChange(this.fragment, str, i, str2);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean is passed back to the toolbar as its handled flag for this menu click.
        return UIKitChatFragment.onMenuItemClick(this.fragment, menuItem);
    }
}
