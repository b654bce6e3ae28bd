// Stand-in for the chat UI kit's ChatUIKitExtendMenu (the kit is not served): the grid of extra actions under the input
// (picture, camera, file, contact card).
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.hyphenate.easeui.model.ChatUIKitMenuItem;
import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public class ChatUIKitExtendMenu extends ChatUIKitFlowLayout {
    public static final int ITEM_PICTURE = 1;
    public static final int ITEM_CAMERA = 2;
    public static final int ITEM_FILE = 3;
    public static final int ITEM_CARD = 4;

    @SuppressWarnings("unchecked")
    private final Lazy<List<ChatUIKitMenuItem>> items = LazyKt.lazy(() -> (List<ChatUIKitMenuItem>) d());
    private final Lazy<Integer> maxItems = LazyKt.lazy(() -> (Integer) c());

    public ChatUIKitExtendMenu(Context context) {
        this(context, null);
    }

    public ChatUIKitExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The items, the grid's columns and the most items shown.
    public static Object d() {
        List<ChatUIKitMenuItem> items = new ArrayList<>();
        items.add(new ChatUIKitMenuItem(ITEM_PICTURE, "图片"));
        items.add(new ChatUIKitMenuItem(ITEM_CAMERA, "拍照"));
        items.add(new ChatUIKitMenuItem(ITEM_FILE, "文件"));
        items.add(new ChatUIKitMenuItem(ITEM_CARD, "名片"));
        return items;
    }

    public static Object f() {
        return 4;
    }

    public static Object c() {
        return 8;
    }

    // Lays the items out once the menu is shown.
    public static Object e(Context context, ChatUIKitExtendMenu menu) {
        List<ChatUIKitMenuItem> shown = menu.items.getValue();
        int count = Math.min(shown.size(), menu.maxItems.getValue());
        menu.setAdapter(new ChatUIKitFlowAdapter(count, index -> shown.get(index).getTitle(), index -> {
        }));
        return Unit.INSTANCE;
    }
}
