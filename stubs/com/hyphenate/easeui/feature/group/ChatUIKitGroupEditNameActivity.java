// Stand-in for the chat UI kit's ChatUIKitGroupEditNameActivity (the kit is not served): edits the group's name; the
// other group text editors extend it, naming their field by EditType (description, announcement) or with their own.
// Save is the title bar's action; a saved change is posted on ChatUIKitFlowBus under UPDATE+GROUP. The group's avatar,
// from the app, is shown above the field.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.group.IGroupRequest;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

public class ChatUIKitGroupEditNameActivity extends AppCompatActivity implements IUIKitGroupResultView {
    protected static final String KEY_GROUP_ID = "groupId";
    protected static final String KEY_VALUE = "value";

    protected IGroupRequest viewModel;
    protected String groupId;
    protected EditText editText;
    private ImageView avatar;

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupEditNameActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    public static void showGroupAvatar(ChatUIKitGroupEditNameActivity activity, String url) {
        if (!activity.isDestroyed()) Glide.with(activity).load(url).into(activity.avatar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        viewModel = new ViewModelProvider(this).get(ChatUIKitGroupViewModel.class);
        viewModel.attachView(this);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle(pageTitle());
        avatar = new ImageView(this);
        editText = new EditText(this);
        editText.setText(currentValue(EMClient.getInstance().groupManager().getGroup(groupId)));
        titleBar.getActionView().setText("保存");
        titleBar.getActionView().setVisibility(View.VISIBLE);
        titleBar.getActionView().setOnClickListener(this::onSaveClick);
        page.addView(titleBar);
        page.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, pad, pad, pad);
        page.addView(editText, params);
        setContentView(page);
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback != null) callback.loadGroupAvatar(this, groupId, url -> runOnUiThread(() -> showGroupAvatar(this, url)));
    }

    protected void onSaveClick(View view) {
        save(editText.getText().toString().trim());
    }

    // Tells the other screens that the group changed, then closes.
    protected void saved() {
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP)).post(
                LifecycleOwnerKt.getLifecycleScope(this),
                new ChatUIKitEvent(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP), ChatUIKitEvent.TYPE.GROUP, groupId, null));
        finish();
    }

    protected EditType type() {
        return EditType.ACTION_EDIT_GROUP_NAME;
    }

    protected String pageTitle() {
        switch (type()) {
            case ACTION_EDIT_GROUP_DESCRIBE: return "群描述";
            case ACTION_EDIT_GROUP_ANNOUNCEMENT: return "群公告";
            default: return "修改群名称";
        }
    }

    protected String currentValue(EMGroup group) {
        if (group == null) return "";
        switch (type()) {
            case ACTION_EDIT_GROUP_DESCRIBE: return group.getDescription();
            case ACTION_EDIT_GROUP_ANNOUNCEMENT: return group.getAnnouncement();
            default: return group.getGroupName();
        }
    }

    protected void save(String value) {
        switch (type()) {
            case ACTION_EDIT_GROUP_DESCRIBE: viewModel.changeChatGroupDescription(groupId, value); break;
            case ACTION_EDIT_GROUP_ANNOUNCEMENT: viewModel.changeChatGroupAnnouncement(groupId, value); break;
            default: viewModel.changeChatGroupName(groupId, value);
        }
    }

    protected void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeChatGroupNameSuccess() {
        saved();
    }

    @Override
    public void changeChatGroupNameFail(int code, String error) {
        showError(error);
    }

    @Override
    public void changeChatGroupDescriptionSuccess() {
        saved();
    }

    @Override
    public void changeChatGroupDescriptionFail(int code, String error) {
        showError(error);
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
