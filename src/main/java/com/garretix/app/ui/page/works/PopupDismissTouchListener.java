/*
 * Dismisses the given popup on any touch of the view it is attached to, and returns true so the
 * touch counts as handled.
 */
package com.garretix.app.ui.page.works;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 触摸时关闭弹窗
 */
public final class PopupDismissTouchListener implements View.OnTouchListener {

    public final PopupWindow popup;

    public PopupDismissTouchListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.dismiss();
        return true;
    }
}
