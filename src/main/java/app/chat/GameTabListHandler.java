/*
 * Builds group game tabs from a GameListInfo reply. Only the first game in the list is used, and
 * one GroupGameTabInfo is made for each of its categories. Each tab carries the game's id and name
 * plus the category's id and name, and the finished list goes to callback.onSuccess.
 */
package app.chat;

import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.garretix.app.data.bean.GameListInfo;

import java.util.ArrayList;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;

public final class GameTabListHandler implements Consumer {
    public final ChatBridgeHelper.ICallback callback;

    public GameTabListHandler(ChatBridgeHelper.ICallback iCallback) {
        this.callback = iCallback;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse actionCallback = (BaseResponse) obj;
        // A null data object, or a null or empty game list, returns without calling the callback,
        // so the caller gets neither success nor failure.
        if (actionCallback.getData() == null || ((GameListInfo) actionCallback.getData()).getGameList() == null || ((GameListInfo) actionCallback.getData()).getGameList().isEmpty()) {
            return;
        }
        GameListInfo.GameInfo gameInfo = (GameListInfo.GameInfo) ((GameListInfo) actionCallback.getData()).getGameList().get(0);
        ArrayList arrayList = new ArrayList();
        for (GameListInfo.GameCategory gameCategory : gameInfo.getCategoryList()) {
            ChatBridgeHelper.GroupGameTabInfo tabInfo = new ChatBridgeHelper.GroupGameTabInfo();
            tabInfo.setGameId(gameInfo.getId());
            tabInfo.setGameName(gameInfo.getName());
            tabInfo.setCategoryId(gameCategory.getId());
            tabInfo.setCategoryName(gameCategory.getName());
            arrayList.add(tabInfo);
        }
        this.callback.onSuccess(arrayList);
    }
}
