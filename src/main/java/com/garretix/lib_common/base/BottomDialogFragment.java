/*
 * Fixes the width, style and window setup for all subclasses through final overrides.
 */
package com.garretix.lib_common.base;

import android.view.WindowManager;

public abstract class BottomDialogFragment extends BaseDialogFragment {
    @Override
    public final int getDialogWidth() {
        return -1;
    }

    @Override
    public final void applyStyle() {
        setStyle(2, 2132017444);
    }

    @Override
    public final void configureWindow() {
        // configureWindow does nothing without a dialog; otherwise it sets the gravity and window
        // features, dims the background by 0.65 and routes dismissal through
        // DialogDismissListener.
        if (getDialog() != null) {
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.gravity = 81;
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setAttributes(attributes);
            getDialog().getWindow().setDimAmount(0.65f);
            getDialog().setOnDismissListener(new DialogDismissListener(this));
        }
    }
}
