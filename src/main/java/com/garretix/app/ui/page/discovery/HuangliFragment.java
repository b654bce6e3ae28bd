/*
 * Web page fragment whose only customization is the fixed address returned by getUrl.
 */
package com.garretix.app.ui.page.discovery;

public class HuangliFragment extends WebBaseFragment {


    @Override
    public final String getUrl() {
        return "https://m.ibazi.cn/huangli";
    }
}
