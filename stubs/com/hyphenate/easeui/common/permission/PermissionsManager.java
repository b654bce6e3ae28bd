// Stand-in for the chat UI kit's PermissionsManager (the kit is not served): takes a permission's explanation line off
// the page.
package com.hyphenate.easeui.common.permission;

import android.view.View;
import android.view.ViewGroup;

public class PermissionsManager {
    public static void b(View parent, View description) {
        ((ViewGroup) parent).removeView(description);
    }
}
