/*
 * Click listener whose onClick does nothing, so clicks are swallowed.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View v) {
    }
}
