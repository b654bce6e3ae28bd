/*
 * Runs 300 ms after a game is tapped. It rebuilds the fragment's flow layout with one clickable
 * chip per category of that game. Each chip is wired to a listener holding the fragment, the chip
 * text, the category and the game.
 */
package com.garretix.app.ui.page.works;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garretix.app.data.bean.GameListInfo;

import java.util.List;

/**
 * 游戏点击后延迟展示分类列表
 */
public final class GameCategoryFlowRunnable implements Runnable {

    public final GameSelectItemClickListener holder;

    public GameCategoryFlowRunnable(GameSelectItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        GameListInfo.GameInfo game = holder.game;
        GameSelectFragment fragment = holder.fragment;
        // Existing chips are cleared first, so a second game replaces the list instead of adding
        // to it. With a null or empty category list the layout stays empty and its visibility is
        // left as it was.
        fragment.binding.flowLayout.removeAllViews();
        //添加游戏分类列表
        List<GameListInfo.GameCategory> gameCategoryList = game.getCategoryList();
        if (gameCategoryList != null && gameCategoryList.size() > 0) {
            fragment.binding.flowLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(fragment.binding.flowLayout.getContext());
            int margin = android.support.v4.media.session.g_2.q(7.0F);
            // One params object with equal margins on all four sides is shared by every chip's
            // text view.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            for (GameListInfo.GameCategory category : gameCategoryList) {
                View child = inflater.inflate(2131558530, null);
                TextView tvWorkType = (TextView) child.findViewById(2131362956);
                tvWorkType.setLayoutParams(params);
                tvWorkType.setText(category.getName());
                tvWorkType.setOnClickListener(new GameCategoryClickListener(fragment, tvWorkType, category, game));
                fragment.binding.flowLayout.addView(child);
            }
        }
    }
}
