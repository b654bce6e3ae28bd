// Stand-in for the chat UI kit's ChatUIKitGroupDetailEditActivity (the kit is not served): edits one of the group's
// texts, chosen by EditType (name, description or announcement). The title bar's action opens a menu: save, or clear
// the field.
package com.hyphenate.easeui.feature.group;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.hyphenate.chat.EMGroup;

public class ChatUIKitGroupDetailEditActivity extends ChatUIKitGroupEditNameActivity {
    private static final String KEY_EDIT_TYPE = "editType";
    private static final int MENU_SAVE = 1;
    private static final int MENU_CLEAR = 2;

    // The clear control: empties the field.
    public static void g(ChatUIKitGroupDetailEditActivity activity, View view) {
        activity.editText.setText(null);
    }

    public static boolean handleMenuItemClick(ChatUIKitGroupDetailEditActivity activity, MenuItem item) {
        if (item.getItemId() == MENU_SAVE) activity.save(activity.editText.getText().toString().trim());
        else if (item.getItemId() == MENU_CLEAR) g(activity, activity.editText);
        else return false;
        return true;
    }

    private EditType type() {
        String type = getIntent().getStringExtra(KEY_EDIT_TYPE);
        return type == null ? EditType.ACTION_EDIT_GROUP_NAME : EditType.valueOf(type);
    }

    @Override
    protected void onSaveClick(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenu().add(Menu.NONE, MENU_SAVE, Menu.NONE, "保存");
        menu.getMenu().add(Menu.NONE, MENU_CLEAR, Menu.NONE, "清空");
        menu.setOnMenuItemClickListener(item -> handleMenuItemClick(this, item));
        menu.show();
    }

    @Override
    protected String pageTitle() {
        switch (type()) {
            case ACTION_EDIT_GROUP_DESCRIBE: return "群描述";
            case ACTION_EDIT_GROUP_ANNOUNCEMENT: return "群公告";
            default: return "修改群名称";
        }
    }

    @Override
    protected String currentValue(EMGroup group) {
        if (group == null) return "";
        switch (type()) {
            case ACTION_EDIT_GROUP_DESCRIBE: return group.getDescription();
            case ACTION_EDIT_GROUP_ANNOUNCEMENT: return group.getAnnouncement();
            default: return group.getGroupName();
        }
    }

    @Override
    protected void save(String value) {
        switch (type()) {
            case ACTION_EDIT_GROUP_DESCRIBE: viewModel.changeChatGroupDescription(groupId, value); break;
            case ACTION_EDIT_GROUP_ANNOUNCEMENT: viewModel.changeChatGroupAnnouncement(groupId, value); break;
            default: viewModel.changeChatGroupName(groupId, value);
        }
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
