// Stand-in for the chat UI kit's ChatUIKitGroupDetailEditActivity (the kit is not served): edits one of the group's
// texts, chosen by EditType (name, description or announcement). The title bar's action opens a menu: save, or clear
// the field.
package com.hyphenate.easeui.feature.group;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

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

    @Override
    protected EditType type() {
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
}
