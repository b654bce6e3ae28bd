// Stand-in for the chat UI kit's ChatUIKitGroupEditRemarkActivity (the kit is not served): edits the user's remark for
// the group, kept as the "remark" attribute of the user's membership; a saved remark is posted on ChatUIKitFlowBus as
// "event_update_group_member_remark" under UPDATE+GROUP.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.model.ChatUIKitEvent;

import java.util.Collections;

public class ChatUIKitGroupEditRemarkActivity extends ChatUIKitGroupEditNameActivity {
    private String saved;

    public static Intent createIntent(Context context, String groupId, String remark) {
        return new Intent(context, ChatUIKitGroupEditRemarkActivity.class).putExtra(KEY_GROUP_ID, groupId).putExtra(KEY_VALUE, remark);
    }

    public static void showGroupAvatar(ChatUIKitGroupEditRemarkActivity activity, String url) {
        ChatUIKitGroupEditNameActivity.showGroupAvatar(activity, url);
    }

    @Override
    protected String pageTitle() {
        return "我的群备注";
    }

    @Override
    protected String currentValue(EMGroup group) {
        String remark = getIntent().getStringExtra(KEY_VALUE);
        return remark == null ? "" : remark;
    }

    @Override
    protected void save(String value) {
        saved = value;
        viewModel.setGroupMemberAttributes(groupId, EMClient.getInstance().getCurrentUser(), Collections.singletonMap("remark", value));
    }

    @Override
    public void setGroupMemberAttributesSuccess() {
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP)).post(
                LifecycleOwnerKt.getLifecycleScope(this),
                new ChatUIKitEvent("event_update_group_member_remark", ChatUIKitEvent.TYPE.GROUP, groupId, saved));
        finish();
    }

    @Override
    public void setGroupMemberAttributesFail(int code, String error) {
        showError(error);
    }
}
