// Stand-in for the chat UI kit's ChatUIKitMenuHelper (the kit is not served): collects menu items and shows them in a
// popup next to a view.
package com.hyphenate.easeui.menu;

import android.view.View;


import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.interfaces.OnMenuItemClickListener;
import com.hyphenate.easeui.model.ChatUIKitMenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMenuHelper {
    private final Lazy<List<ChatUIKitMenuItem>> items = LazyKt.lazy(new ReflectionSupplier(16));
    private OnMenuItemClickListener listener;

    public static Object a() {
        return new ArrayList<ChatUIKitMenuItem>();
    }

    public ChatUIKitMenuHelper addItem(int menuId, String title) {
        items.getValue().add(new ChatUIKitMenuItem(menuId, title));
        return this;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        ChatUIKitMenuPopupWindow window = new ChatUIKitMenuPopupWindow(anchor.getContext());
        for (ChatUIKitMenuItem item : items.getValue()) window.addItem(item);
        window.setOnMenuItemClickListener(listener);
        window.show(anchor);
    }
}
