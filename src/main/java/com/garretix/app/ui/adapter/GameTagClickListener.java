/*
 * Handles a tap on a game row in GameListAdapter by expanding or collapsing that game's category
 * tags. The selected state of tvGameName is the toggle flag, and adapter.selectedGame is the
 * shared record of the chosen game, which each expand replaces. Expanding builds one tag view per
 * category into the row's FlowLayout and gives each its own GameTagSelectListener.
 */
package com.garretix.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import listener.GameTagSelectListener;
import text.TextChecks;
import com.garretix.app.common.widget.FlowLayout;
import com.garretix.app.data.bean.GameListInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GameTagClickListener implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final GameListAdapter.GameViewHolder holder;
    public final GameListInfo.GameInfo game;

    public GameTagClickListener(GameListAdapter adapter, GameListAdapter.GameViewHolder holder, GameListInfo.GameInfo game) {
        this.adapter = adapter;
        this.holder = holder;
        this.game = game;
    }

    /**
     * Toggles selection of this game. Deselecting clears its tags and sets adapter.selectedGame to
     * null if it still refers to this game.
     */
    @Override
    public final void onClick(View view) {
        if (holder.binding.tvGameName.isSelected()) {
            holder.binding.tvGameName.setSelected(false);
            FlowLayout flTags = holder.binding.flTags;
            flTags.removeAllViews();
            flTags.setVisibility(View.GONE);
            holder.binding.tvSelectTagTip.setVisibility(View.GONE);
            // Ids are compared with Objects.equals, so two null ids count as equal; if another row
            // has been chosen since, that choice is left alone.
            if (adapter.selectedGame != null && Objects.equals(adapter.selectedGame.getId(), game.getId())) {
                adapter.selectedGame = null;
            }
        } else {
            // A fresh copy carries only the id and name with an empty category list, so the source
            // game's categories stay untouched and any earlier choice is dropped.
            adapter.selectedGame = new GameListInfo.GameInfo();
            adapter.selectedGame.setId(game.getId());
            adapter.selectedGame.setName(game.getName());
            adapter.selectedGame.setCategoryList(new ArrayList<>());

            holder.binding.tvGameName.setSelected(true);
            FlowLayout flTags = holder.binding.flTags;
            flTags.setVisibility(View.VISIBLE);

            List<String> stringList = new ArrayList<>();
            // Names are collected in list order, one per category, which is what lets index i
            // below refer back to the same category.
            for (GameListInfo.GameCategory category : game.getCategoryList()) {
                stringList.add(category.getName());
            }
            // Cleared before adding, so a row that is expanded again does not stack a second set
            // of tags.
            flTags.removeAllViews();
            if (stringList.size() > 0) {
                flTags.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(flTags.getContext());
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the right margin is set, spacing the tags horizontally; the same params
                // object is shared by every tag.
                params.setMargins(0, 0, android.support.v4.media.session.g_2.q(16.0F), 0);
                // one tag view per category name, stopping at the first empty name
                for (int i = 0; i < stringList.size(); i++) {
                    String tagName = stringList.get(i);
                    if (TextChecks.isEmpty(tagName)) {
                        break;
                    }
                    View tagView = inflater.inflate(2131558530, null);
                    TextView tvTag = tagView.findViewById(2131362956);
                    tvTag.setLayoutParams(params);
                    tvTag.setText(tagName);
                    flTags.addView(tagView);
                    GameListInfo.GameCategory category = (GameListInfo.GameCategory) game.getCategoryList().get(i);
                    tvTag.setOnClickListener(new GameTagSelectListener(adapter, tvTag, category));
                }
            } else {
                // With no categories the tag area is hidden again, yet the tip below is still
                // shown.
                flTags.setVisibility(View.GONE);
            }

            holder.binding.tvSelectTagTip.setVisibility(View.VISIBLE);
        }
    }

}
