// Stand-in for the chat UI kit's ChatUIKitGroupEditAnnouncementActivity (the kit is not served): edits the group's
// announcement.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
    protected EditType type() {
        return EditType.ACTION_EDIT_GROUP_ANNOUNCEMENT;
    }
}
