// Stand-in for the chat UI kit's ChatUIKitMenuDialog (the kit is not served): menu items in a bottom sheet; a tap
// hands the item to the listener and closes the sheet.
package com.hyphenate.easeui.menu;

import com.hyphenate.easeui.common.dialog.SimpleListSheetDialog;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.interfaces.OnMenuItemClickListener;
import com.hyphenate.easeui.model.ChatUIKitMenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMenuDialog extends SimpleListSheetDialog {
    public ChatUIKitMenuDialog(List<ChatUIKitMenuItem> items, OnMenuItemClickListener listener) {
        super(items, listener);
    }

    // The items of a dialog built without any.
    public static Object k() {
        return new ArrayList<ChatUIKitMenuItem>();
    }

    @SuppressWarnings("unchecked")
    public ChatUIKitMenuDialog() {
        this((List<ChatUIKitMenuItem>) LazyKt.lazy(new ReflectionSupplier(15)).getValue(), null);
    }
}
