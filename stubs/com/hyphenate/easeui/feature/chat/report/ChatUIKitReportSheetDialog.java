// Stand-in for the chat UI kit's ChatUIKitReportSheetDialog (the kit is not served): the reasons to report a message.
package com.hyphenate.easeui.feature.chat.report;

import com.hyphenate.easeui.common.dialog.SimpleListSheetDialog;
import com.hyphenate.easeui.model.ChatUIKitMenuItem;

import java.util.ArrayList;
import java.util.List;

public class ChatUIKitReportSheetDialog extends SimpleListSheetDialog {
    // The reasons offered.
    @SuppressWarnings("unchecked")
    public static Object i() {
        List<ChatUIKitMenuItem> reasons = new ArrayList<>();
        String[] titles = {"垃圾广告", "色情低俗", "违法违规", "其他"};
        for (int n = 0; n < titles.length; n++) reasons.add(new ChatUIKitMenuItem(n, titles[n]));
        return reasons;
    }
}
