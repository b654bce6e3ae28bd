/*
 * Routes a PopupWindow dismiss event to the static dismiss handler of one of two menu window
 * classes. The choice rests on an integer tag fixed at construction together with the window.
 */
package com.hyphenate.easeui.menu;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final PopupWindow popupWindow;

    public PopupDismissListener(PopupWindow popupWindow, int type) {
        this.type = type;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onDismiss() {
        // Type 0 selects the conversation menu, and any other value selects the general menu. The
        // stored window must match that class, or the cast throws ClassCastException when the
        // popup closes.
        switch (this.type) {
            case 0:
                ChatUIKitConversationMenuPopupWindow.handleDismiss((ChatUIKitConversationMenuPopupWindow) this.popupWindow);
                return;
            default:
                ChatUIKitMenuPopupWindow.handleDismiss((ChatUIKitMenuPopupWindow) this.popupWindow);
                return;
        }
    }
}
