// Stand-in for the chat UI kit's SelectTextHelper (the kit is not served): a long press on a text view selects all its
// text and offers copying it; the selection is cleared a moment after.
package com.hyphenate.easeui.menu.select;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.easeui.feature.chat.reply.ReplyLongClickListener;

import java.util.Arrays;

public class SelectTextHelper {
    private static final long CLEAR_MS = 5000;

    private final TextView textView;
    private final PopupWindow popup = new PopupWindow();

    public SelectTextHelper(TextView textView) {
        this.textView = textView;
        textView.setOnLongClickListener(new ReplyLongClickListener(this, 1));
        popup.setBackgroundDrawable(new ColorDrawable(0xFF333333));
        popup.setOutsideTouchable(true);
    }

    public static boolean e(SelectTextHelper helper, View view) {
        TextView text = helper.textView;
        text.setBackgroundColor(0x330066CC);
        SelectTextPopAdapter adapter = new SelectTextPopAdapter(Arrays.asList("复制", "取消"), index -> {
            if (index == 0) helper.copy();
            helper.popup.dismiss();
            a(helper);
        });
        LinearLayout row = new LinearLayout(text.getContext());
        adapter.fill(row);
        helper.popup.setContentView(row);
        helper.popup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        helper.popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        helper.popup.showAsDropDown(text);
        text.postDelayed(() -> a(helper), CLEAR_MS);
        return true;
    }

    // Clears the selection.
    public static void a(SelectTextHelper helper) {
        helper.textView.setBackgroundColor(0);
    }

    private void copy() {
        ClipboardManager clipboard = (ClipboardManager) textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
    }
}
