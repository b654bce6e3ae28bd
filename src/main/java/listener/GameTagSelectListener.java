package listener;

import android.view.View;
import android.widget.TextView;

import com.garretix.app.data.bean.GameListInfo;
import com.garretix.app.ui.adapter.GameListAdapter;

/**
 * A category tag under the selected game: each tap selects or deselects it and adds it to or
 * removes it from the selected game's category list.
 */
public final class GameTagSelectListener implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final TextView tvTag;
    public final GameListInfo.GameCategory category;

    public GameTagSelectListener(GameListAdapter adapter, TextView tvTag, GameListInfo.GameCategory category) {
        this.adapter = adapter;
        this.tvTag = tvTag;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectedGame == null) {
            return;
        }
        if (tvTag.isSelected()) {
            tvTag.setSelected(false);
            adapter.selectedGame.getCategoryList().remove(category);
        } else {
            tvTag.setSelected(true);
            adapter.selectedGame.getCategoryList().add(category);
        }
    }
}
