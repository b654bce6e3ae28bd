/*
 * Click handler whose only job is to dismiss the PopupWindow it was built with.
 */
package com.garretix.app.ui.page.works;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupClickListener implements android.view.View.OnClickListener {
    public final PopupWindow popup;

    public DismissPopupClickListener(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
