// Stand-in for the chat UI kit's PermissionsManager (the kit is not served): while a permission is asked for, a line at
// the top of the page says why; it goes away after a few seconds.
package com.hyphenate.easeui.common.permission;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PermissionsManager {
    private static final long SHOWN_MS = 4000;

    public static void b(View parent, View description) {
        ((ViewGroup) parent).removeView(description);
    }

    public static void explain(ViewGroup parent, String why) {
        TextView description = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        description.setPadding(pad, pad, pad, pad);
        description.setBackgroundColor(0xFFFFFFFF);
        description.setText(why);
        parent.addView(description, 0);
        parent.postDelayed(() -> b(parent, description), SHOWN_MS);
    }
}
