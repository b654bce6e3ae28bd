// Stand-in for the chat UI kit's ChatUIKitCustomActivityRoute (the kit is not served): lets the app send a kit screen's
// intent to a screen of its own; returning null keeps the kit's screen.
package com.hyphenate.easeui.provider;

import android.content.Intent;

public interface ChatUIKitCustomActivityRoute {
    Intent getActivityRoute(Intent intent);
}
