// Stand-in for the chat UI kit's ChatUIKitCustomHeaderAdapter (the kit is not served): the entries above a contact
// list (new requests, groups and the like); a tap tells the listener which one.
package com.hyphenate.easeui.feature.contact.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.feature.chat.widgets.WidgetClickListener;
import com.hyphenate.easeui.model.ChatUIKitMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class ChatUIKitCustomHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ChatUIKitMenuItem> items = new ArrayList<>();
    private final IntConsumer listener;

    public ChatUIKitCustomHeaderAdapter(List<ChatUIKitMenuItem> items, IntConsumer listener) {
        this.items.addAll(items);
        this.listener = listener;
    }

    public static void c(ChatUIKitCustomHeaderAdapter adapter, int position, View view) {
        adapter.listener.accept(adapter.items.get(position).getMenuId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
        holder.itemView.setOnClickListener(new WidgetClickListener(position, 4, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
