// Stand-in for the chat UI kit's ChatUIKitMessageReportController (the kit is not served): reports a message with a
// reason picked in a sheet; the reports are kept on this device.
package com.hyphenate.easeui.feature.chat.controllers;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.report.ChatUIKitReportSheetDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMessageReportController {
    // Message id to reason.
    private final Lazy<Map<String, String>> reports = LazyKt.lazy(() -> (Map<String, String>) a());

    @SuppressWarnings("unchecked")
    public static Object a() {
        return new LinkedHashMap<String, String>();
    }

    public void report(FragmentActivity activity, EMMessage message) {
        new ChatUIKitReportSheetDialog((item, position) -> {
            reports.getValue().put(message.getMsgId(), item.getTitle());
            Toast.makeText(activity, "已举报", Toast.LENGTH_SHORT).show();
            return true;
        }).show(activity.getSupportFragmentManager(), "report");
    }
}
