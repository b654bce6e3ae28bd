/*
 * Handles a tap on a game in the selector. The entry named "取消关联" posts an empty CommentEvent and
 * dismisses at once. Any other game is shown in the title and marked selected, and after 300 ms
 * GameCategoryFlowRunnable lays out its categories.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garretix.app.data.bean.GameListInfo;

import bus.RxEventBus;
import event.CommentEvent;

/**
 * 作品游戏选择项点击事件监听类，处理游戏选择项的点击事件
 */
public final class GameSelectItemClickListener implements View.OnClickListener {

    public final GameSelectFragment fragment;
    public final GameListInfo.GameInfo game;
    public final TextView textView;

    public GameSelectItemClickListener(GameSelectFragment fragment, GameListInfo.GameInfo game, TextView textView) {
        this.fragment = fragment;
        this.game = game;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        if(TextUtils.equals(game.getName(), "取消关联")){
            //取消关联
            CommentEvent event = new CommentEvent();
            // This event carries no game or category, unlike the one posted after a category tap.
            RxEventBus.getInstance().post(event);
            fragment.dismiss();
            return;
        }
        fragment.binding.tvTitle.setText(game.getName());
        textView.setSelected(true);
        textView.postDelayed(new GameCategoryFlowRunnable(GameSelectItemClickListener.this), 300L);
    }

}
