// Stand-in for the chat UI kit's ChatUIKitMenuPopupWindow (the kit is not served): a column of menu items shown next to
// a view; a tap hands the item to the listener and closes the window.
package com.hyphenate.easeui.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.interfaces.OnMenuItemClickListener;
import com.hyphenate.easeui.model.ChatUIKitMenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMenuPopupWindow extends PopupWindow {
    private final Lazy<List<ChatUIKitMenuItem>> items = LazyKt.lazy(new ReflectionSupplier(17));
    private OnMenuItemClickListener listener;

    public ChatUIKitMenuPopupWindow(Context context) {
        super(context);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(new PopupDismissListener(this, 1));
    }

    // The window's items, none at first.
    public static Object c() {
        return new ArrayList<ChatUIKitMenuItem>();
    }

    // The kit's dismiss hook: nothing in the app waits for the window to close.
    public static void handleDismiss(ChatUIKitMenuPopupWindow window) {
    }

    public void addItem(ChatUIKitMenuItem item) {
        items.getValue().add(item);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        Context context = anchor.getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        List<ChatUIKitMenuItem> all = items.getValue();
        for (int i = 0; i < all.size(); i++) {
            int position = i;
            TextView row = new TextView(context);
            row.setText(all.get(i).getTitle());
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onMenuItemClick(all.get(position), position);
                dismiss();
            });
            column.addView(row);
        }
        setContentView(column);
        showAsDropDown(anchor, pad * 4, -anchor.getHeight() / 2);
    }
}
