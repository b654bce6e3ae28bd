// Stand-in for the chat UI kit's ChatUIKitBottomMenuConfig (the kit is not served): the group detail's bottom sheet
// menus. The menu ids are looked up by name, since the kit's id resources are not declared here yet (0 if absent).
package com.hyphenate.easeui.configs;

import android.content.Context;

import com.hyphenate.easeui.model.ChatUIKitMenuItem;

import java.util.ArrayList;
import java.util.List;

public class ChatUIKitBottomMenuConfig {
    private final Context context;

    public ChatUIKitBottomMenuConfig(Context context) {
        this.context = context;
    }

    public List<ChatUIKitMenuItem> getDefaultGroupBottomSheetMenu() {
        List<ChatUIKitMenuItem> menu = new ArrayList<>();
        menu.add(item("bottom_sheet_item_leave_group", "退出群聊"));
        return menu;
    }

    public List<ChatUIKitMenuItem> getDefaultGroupOwnerBottomSheetMenu() {
        List<ChatUIKitMenuItem> menu = new ArrayList<>();
        menu.add(item("bottom_sheet_item_change_owner", "转让群主"));
        menu.add(item("bottom_sheet_item_destroy_group", "解散群聊"));
        return menu;
    }

    private ChatUIKitMenuItem item(String idName, String title) {
        return new ChatUIKitMenuItem(context.getResources().getIdentifier(idName, "id", context.getPackageName()), title);
    }
}
