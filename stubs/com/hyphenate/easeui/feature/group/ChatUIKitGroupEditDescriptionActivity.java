// Stand-in for the chat UI kit's ChatUIKitGroupEditDescriptionActivity (the kit is not served): edits the group's
// description.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMGroup;

public class ChatUIKitGroupEditDescriptionActivity extends ChatUIKitGroupEditNameActivity {
    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupEditDescriptionActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    // The title bar's save.
    public static void f(ChatUIKitGroupEditDescriptionActivity activity, View view) {
        activity.save(activity.editText.getText().toString().trim());
    }

    @Override
    protected void onSaveClick(View view) {
        f(this, view);
    }

    @Override
    protected String pageTitle() {
        return "群描述";
    }

    @Override
    protected String currentValue(EMGroup group) {
        return group == null ? "" : group.getDescription();
    }

    @Override
    protected void save(String value) {
        viewModel.changeChatGroupDescription(groupId, value);
    }

    @Override
    public void changeChatGroupDescriptionSuccess() {
        saved();
    }

    @Override
    public void changeChatGroupDescriptionFail(int code, String error) {
        showError(error);
    }
}
