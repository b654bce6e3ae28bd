// Stand-in for the chat UI kit's ChatUIKitMessageReportController (the kit is not served): makes the report map
// (message id to reason) that the app's provider asks for.
package com.hyphenate.easeui.feature.chat.controllers;

import java.util.LinkedHashMap;

public class ChatUIKitMessageReportController {
    public static Object a() {
        return new LinkedHashMap<String, String>();
    }
}
