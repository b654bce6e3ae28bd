// Stand-in for the chat UI kit's SelectTextPopAdapter (the kit is not served): the actions offered on selected text; a
// tap hands the action's index to the listener.
package com.hyphenate.easeui.menu.select;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.feature.chat.widgets.WidgetClickListener;

import java.util.List;
import java.util.function.IntConsumer;

public class SelectTextPopAdapter {
    private final List<String> actions;
    private final IntConsumer listener;

    public SelectTextPopAdapter(List<String> actions, IntConsumer listener) {
        this.actions = actions;
        this.listener = listener;
    }

    public static void a(SelectTextPopAdapter adapter, int index, View view) {
        adapter.listener.accept(index);
    }

    public void fill(LinearLayout row) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, row.getResources().getDisplayMetrics());
        for (int i = 0; i < actions.size(); i++) {
            TextView action = new TextView(row.getContext());
            action.setText(actions.get(i));
            action.setTextColor(0xFFFFFFFF);
            action.setPadding(pad, pad, pad, pad);
            action.setOnClickListener(new WidgetClickListener(i, 2, this));
            row.addView(action);
        }
    }
}
