/*
 * Binds a game name row and sets its click to a GameTagClickListener holding this adapter, the
 * holder and the game. Rows whose game does not match selectedGame by id are reset to unselected,
 * with their tag area emptied and hidden. The matching row is left as it is.
 */
package com.garretix.app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.GameListInfo;
import com.garretix.app.databinding.ItemGameListBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import java.util.Objects;

public class GameListAdapter extends BaseRecyclerAdapter<GameListInfo.GameInfo, GameListAdapter.GameViewHolder> {

    public GameListAdapter() {
        super(2131558529);
    }

    public static class GameViewHolder extends BaseViewHolder {
        public final ItemGameListBinding binding;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemGameListBinding.bind(itemView);
        }
    }

    /**
     * Null means no game is selected, and then every bound row is reset.
     */
    public GameListInfo.GameInfo selectedGame;

    @Override
    public final void convert(@NonNull GameViewHolder baseHolder, GameListInfo.GameInfo item) {
        GameViewHolder holder = (GameViewHolder) baseHolder;
        GameListInfo.GameInfo info = (GameListInfo.GameInfo) item;

        holder.binding.tvGameName.setText(info.getName());
        // A recycled row drops the selection and the tags that it showed for another game.
        if (selectedGame == null || !Objects.equals(selectedGame.getId(), info.getId())) {
            holder.binding.tvGameName.setSelected(false);
            holder.binding.flTags.removeAllViews();
            holder.binding.flTags.setVisibility(View.GONE);
            holder.binding.tvSelectTagTip.setVisibility(View.GONE);
        }
        // The listener is rebuilt on each bind so it holds the current holder and game.
        holder.binding.tvGameName.setOnClickListener(new GameTagClickListener(this, holder, info));
    }

}
