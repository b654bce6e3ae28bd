/*
 * Web page fragment whose only customization is the fixed address returned by getUrl.
 */
package com.garretix.app.ui.page.discovery;

// 游戏排行
public class GameRankFragment extends WebBaseFragment {

    @Override
    public final String getUrl() {
        return "https://www.app-host.example:8081/";
    }
}
