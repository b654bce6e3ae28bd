/*
 * Reacts to a tap on a game category chip by marking its text selected. After 500 ms a task
 * publishes the chosen game and category and closes the selector.
 */
package com.garretix.app.ui.page.works;

import android.view.View;
import android.widget.TextView;

import com.garretix.app.data.bean.GameListInfo;

/**
 * 游戏分类选择项点击监听类，处理游戏分类选择项的点击事件
 */
public final class GameCategoryClickListener implements View.OnClickListener {

    public final GameSelectFragment fragment;
    public final TextView textView;
    public final GameListInfo.GameCategory category;
    public final GameListInfo.GameInfo game;

    public GameCategoryClickListener(GameSelectFragment fragment, TextView tvWorkType, GameListInfo.GameCategory category, GameListInfo.GameInfo game) {
        this.fragment = fragment;
        this.textView = tvWorkType;
        this.category = category;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        textView.setSelected(true);
        // The chip keeps its selected look for 500 ms before the follow-up task dismisses the
        // fragment.
        textView.postDelayed(new GameCategoryDismissRunnable(GameCategoryClickListener.this), 500L);
    }

}
