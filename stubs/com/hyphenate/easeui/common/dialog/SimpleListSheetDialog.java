// Stand-in for the chat UI kit's SimpleListSheetDialog (the kit is not served): a bottom sheet listing menu items; a
// tap reports the item and closes the sheet.
package com.hyphenate.easeui.common.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hyphenate.easeui.interfaces.OnMenuItemClickListener;
import com.hyphenate.easeui.model.ChatUIKitMenuItem;

import java.util.ArrayList;
import java.util.List;

public class SimpleListSheetDialog extends BottomSheetDialogFragment {
    private final List<ChatUIKitMenuItem> items;
    private final OnMenuItemClickListener listener;

    public SimpleListSheetDialog() {
        this(new ArrayList<>(), null);
    }

    public SimpleListSheetDialog(List<ChatUIKitMenuItem> items, OnMenuItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    // The cancel row.
    public static void i(SimpleListSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            int position = i;
            TextView item = new TextView(inflater.getContext());
            item.setText(items.get(i).getTitle());
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                if (listener != null) listener.onMenuItemClick(items.get(position), position);
                dismiss();
            });
            list.addView(item);
        }
        TextView cancel = new TextView(inflater.getContext());
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> i(this, v));
        list.addView(cancel);
        return list;
    }
}
