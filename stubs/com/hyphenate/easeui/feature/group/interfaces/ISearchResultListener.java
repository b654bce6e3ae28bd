// Stand-in for the chat UI kit's ISearchResultListener (the kit is not served).
package com.hyphenate.easeui.feature.group.interfaces;

import java.util.List;

public interface ISearchResultListener {
    void onSearchResultListener(List<String> selectMembers);
}
