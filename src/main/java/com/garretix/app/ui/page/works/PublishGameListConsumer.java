/*
 * Takes a response whose data is a game list and stores that list on the publish fragment. Each
 * new response replaces the earlier list. The game-select dialog opened from the publish page's
 * click listener later receives this stored list.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.GameListInfo;

import java.util.List;

import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;

public final class PublishGameListConsumer implements Consumer {
    public final PublishWorksFragment fragment;

    public PublishGameListConsumer(PublishWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        PublishWorksFragment fragment = this.fragment;
        List<GameListInfo.GameInfo> gameList = ((GameListInfo) ((BaseResponse) o).getData()).getGameList();
        fragment.gameList = gameList;
    }
}
