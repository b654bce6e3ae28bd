// Stand-in for the chat UI kit's ChatUIKitEmojiconPagerView (the kit is not served): pages of emoji, each with a delete
// key.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitEmojiconPagerView extends ViewPager {
    private static final int PER_PAGE = 20;

    @SuppressWarnings("unchecked")
    private final Lazy<List<String>> emojis = LazyKt.lazy(() -> (List<String>) o());

    public ChatUIKitEmojiconPagerView(Context context) {
        this(context, null);
    }

    public ChatUIKitEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (emojis.getValue().size() + PER_PAGE - 1) / PER_PAGE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = page(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    // The emoji offered.
    public static Object o() {
        return Arrays.asList("😀", "😂", "😊", "😍", "😎", "😭", "😡", "👍", "👏", "🙏", "🎉", "❤", "🔥", "😴", "🤔", "😅",
                "😉", "😘", "😱", "👀", "💪", "🌹", "🎮", "🏆");
    }

    // A tap on an emoji and on delete: the app puts the panel under no input.
    public static void n(ChatUIKitEmojiconPagerView pager, View view) {
    }

    public static void m(ChatUIKitEmojiconPagerView pager, View view) {
    }

    private View page(int position) {
        ChatUIKitFlowLayout page = new ChatUIKitFlowLayout(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        List<String> all = emojis.getValue();
        for (int i = position * PER_PAGE; i < Math.min(all.size(), (position + 1) * PER_PAGE); i++) {
            TextView emoji = new TextView(getContext());
            emoji.setText(all.get(i));
            emoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            emoji.setPadding(pad, pad, pad, pad);
            emoji.setOnClickListener(new EmojiconPagerClickListener(this, 0));
            page.addView(emoji);
        }
        TextView delete = new TextView(getContext());
        delete.setText("⌫");
        delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        delete.setPadding(pad, pad, pad, pad);
        delete.setOnClickListener(new EmojiconPagerClickListener(this, 1));
        page.addView(delete);
        return page;
    }
}
