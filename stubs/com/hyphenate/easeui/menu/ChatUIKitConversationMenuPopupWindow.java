// Stand-in for the chat UI kit's ChatUIKitConversationMenuPopupWindow (the kit is not served): the menu of a
// conversation in the list, a ChatUIKitMenuPopupWindow that also clears the row's pressed look when it closes.
package com.hyphenate.easeui.menu;

import android.content.Context;
import android.view.View;

import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitConversationMenuPopupWindow extends ChatUIKitMenuPopupWindow {
    // The row the menu was opened on.
    private final Lazy<ArrayList<View>> anchors = LazyKt.lazy(new ReflectionSupplier(14));

    public ChatUIKitConversationMenuPopupWindow(Context context) {
        super(context);
        setOnDismissListener(new PopupDismissListener(this, 0));
    }

    public static Object a() {
        return new ArrayList<View>();
    }

    public static void handleDismiss(ChatUIKitConversationMenuPopupWindow window) {
        for (View anchor : window.anchors.getValue()) anchor.setPressed(false);
        window.anchors.getValue().clear();
        ChatUIKitMenuPopupWindow.handleDismiss(window);
    }

    @Override
    public void show(View anchor) {
        anchor.setPressed(true);
        anchors.getValue().add(anchor);
        super.show(anchor);
    }
}
