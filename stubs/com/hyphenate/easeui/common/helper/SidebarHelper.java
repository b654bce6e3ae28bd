// Stand-in for the chat UI kit's SidebarHelper (the kit is not served): joins the A-Z sidebar to a list of users, so
// that touching a letter scrolls to the first user under it and shows the letter in the hint view.
package com.hyphenate.easeui.common.helper;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;

public class SidebarHelper implements ChatUIKitSidebar.OnTouchEventListener {
    private RecyclerView recyclerView;
    private ChatUIKitBaseRecyclerViewAdapter<?> adapter;
    private TextView hintView;
    private boolean showHint;

    public void setupWithRecyclerView(RecyclerView recyclerView, ChatUIKitBaseRecyclerViewAdapter<?> adapter, TextView hintView, boolean showHint) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.hintView = hintView;
        this.showHint = showHint;
    }

    @Override
    public void onActionDown(MotionEvent event, String pointer) {
        moveTo(pointer);
    }

    @Override
    public void onActionMove(MotionEvent event, String pointer) {
        moveTo(pointer);
    }

    @Override
    public void onActionUp(MotionEvent event) {
        if (hintView != null) hintView.setVisibility(View.GONE);
    }

    private void moveTo(String letter) {
        if (hintView != null && showHint) {
            hintView.setText(letter);
            hintView.setVisibility(View.VISIBLE);
        }
        if (recyclerView == null || adapter == null) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof ChatUIKitUser && TextUtils.equals(((ChatUIKitUser) item).getInitialLetter(), letter)) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }
}
