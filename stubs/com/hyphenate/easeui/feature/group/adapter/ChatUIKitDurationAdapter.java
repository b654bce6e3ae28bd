// Stand-in for the chat UI kit's ChatUIKitDurationAdapter (the kit is not served): the mute durations to pick from; a
// tap is reported to the item click listener.
package com.hyphenate.easeui.feature.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.FragmentMuteDurationItemBinding;
import com.hyphenate.easeui.feature.chat.widgets.WidgetClickListener;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.model.ChatUIKitDuration;

public class ChatUIKitDurationAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitDuration> {
    private OnItemClickListener durationListener;

    public void setOnDurationClickListener(OnItemClickListener listener) {
        durationListener = listener;
    }

    @Override
    public ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitDuration> getViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentMuteDurationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

    public static final class ViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitDuration> {
        private final FragmentMuteDurationItemBinding binding;
        private final ChatUIKitDurationAdapter owner;

        ViewHolder(FragmentMuteDurationItemBinding binding, ChatUIKitDurationAdapter owner) {
            super(binding);
            this.binding = binding;
            this.owner = owner;
        }

        public static void a(ChatUIKitDurationAdapter adapter, int index, View view) {
            if (adapter.durationListener != null) adapter.durationListener.onItemClick(view, index);
        }

        @Override
        public void setData(ChatUIKitDuration item, int position) {
            binding.duration.setText(item == null ? "" : item.getLabel());
            binding.duration.setOnClickListener(new WidgetClickListener(position, 1, owner));
        }
    }
}
