// Stand-in for the chat UI kit's ChatUIKitMenuItem (the kit is not served): one entry of a kit menu.
package com.hyphenate.easeui.model;

public class ChatUIKitMenuItem {
    private final int menuId;
    private final String title;

    public ChatUIKitMenuItem(int menuId, String title) {
        this.menuId = menuId;
        this.title = title;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getTitle() {
        return title;
    }
}
