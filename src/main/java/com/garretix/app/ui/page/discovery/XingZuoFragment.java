/*
 * Web page fragment that loads the single fixed address returned by getUrl.
 */
package com.garretix.app.ui.page.discovery;

public class XingZuoFragment extends WebBaseFragment {


    @Override
    public final String getUrl() {
        return "https://al.ibazi.cn/sc/qudao24/free/astro2/index.php";
    }
}
