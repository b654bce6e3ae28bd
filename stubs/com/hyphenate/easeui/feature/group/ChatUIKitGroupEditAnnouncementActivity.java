// Stand-in for the chat UI kit's ChatUIKitGroupEditAnnouncementActivity (the kit is not served): edits the group's
// announcement.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMGroup;

public class ChatUIKitGroupEditAnnouncementActivity extends ChatUIKitGroupEditNameActivity {
    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupEditAnnouncementActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    // The title bar's save.
    public static void f(ChatUIKitGroupEditAnnouncementActivity activity, View view) {
        activity.save(activity.editText.getText().toString().trim());
    }

    @Override
    protected void onSaveClick(View view) {
        f(this, view);
    }

    @Override
    protected String pageTitle() {
        return "群公告";
    }

    @Override
    protected String currentValue(EMGroup group) {
        return group == null ? "" : group.getAnnouncement();
    }

    @Override
    protected void save(String value) {
        viewModel.changeChatGroupAnnouncement(groupId, value);
    }

    @Override
    public void changeChatGroupAnnouncementSuccess() {
        saved();
    }

    @Override
    public void changeChatGroupAnnouncementFail(int code, String error) {
        showError(error);
    }
}
