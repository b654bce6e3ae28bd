/*
 * Applies an all-category search response to SearchAllFragment. It records the keyword in the
 * search history and marks users and groups from the fragment's local id lists as followed or
 * joined. It then refills the works, user and group result fragments, selects a tab and swaps the
 * history panel for the results panel. Each child fragment is cleared, reset and then given its
 * new list, so a new search replaces the old results instead of adding to them.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;

import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.data.bean.SearchResultData;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentSearchAllBinding;
import com.garretix.app.ui.page.search.SearchGroupsResFragment;
import com.garretix.app.ui.page.search.SearchUserResFragment;
import com.garretix.app.ui.page.search.SearchWorksResFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchResultCallback implements Consumer {
    public final SearchAllFragment fragment;

    public final String keyword;

    public SearchResultCallback(SearchAllFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void accept(Object obj) {
        SearchAllFragment fragment = this.fragment;
        BaseResponse response = (BaseResponse) obj;
        List<String> searchHistory = fragment.searchHistory;
        String str = this.keyword;
        // Each keyword is stored once, so repeating a search does not add a duplicate history
        // entry.
        if (!searchHistory.contains(str)) {
            fragment.searchHistory.add(str);
        }
        SearchResultData data = (SearchResultData) response.getData();
        List<UserInfo> userList = data.getSearchResult().getUserList();
        // A null list is skipped here and later passed on as an empty list, so a response without
        // that category still clears its tab.
        if (userList != null) {
            for (UserInfo userInfo : userList) {
                // A user is marked followed when their user id appears in the fragment's
                // groupList. This happens before the list reaches the user tab, so its rows are
                // built with the flag already set.
                if (fragment.groupList.contains(userInfo.getUserId())) {
                    userInfo.setFollowed(true);
                }
            }
        }
        List<GroupListResult.GroupInfo> groupList2 = data.getSearchResult().getGroupList();
        if (groupList2 != null) {
            Iterator<GroupListResult.GroupInfo> iterator = groupList2.iterator();
            while (iterator.hasNext()) {
                GroupListResult.GroupInfo next = iterator.next();
                com.bumptech.glide.d_2.s(3, "SearchAllFragment", "search group result: " + com.bumptech.glide.b_2.m().f(next));
                // A group is marked joined when its id is in groupIds; every group is logged
                // first, whether or not it matches.
                if (fragment.groupIds.contains(next.getGroupId())) {
                    next.setJoined(true);
                }
            }
        }
        SearchWorksResFragment searchWorksResFragment = fragment.worksResFragment;
        List<WorksListInfo.WorksInfo> workList = data.getSearchResult().getWorkList();
        // Old rows are cleared and the adapter notified before the new list is delivered, so rows
        // from the previous keyword are removed first.
        if (searchWorksResFragment.worksAdapter.getData().size() > 0) {
            searchWorksResFragment.worksAdapter.getData().clear();
            searchWorksResFragment.worksAdapter.notifyDataSetChanged();
        }
        searchWorksResFragment.resetRefreshState();
        // A new copy of the list is passed, and null becomes an empty list.
        searchWorksResFragment.requestListFinish(true, workList == null ? new ArrayList<>() : new ArrayList<>(workList));
        SearchUserResFragment searchUserResFragment = fragment.userResFragment;
        if (searchUserResFragment.userListAdapter.getData().size() > 0) {
            searchUserResFragment.userListAdapter.getData().clear();
            searchUserResFragment.userListAdapter.notifyDataSetChanged();
        }
        searchUserResFragment.resetRefreshState();
        searchUserResFragment.requestListFinish(true, userList == null ? new ArrayList<>() : new ArrayList<>(userList));
        SearchGroupsResFragment searchGroupsResFragment = fragment.groupsResFragment;
        if (searchGroupsResFragment.groupListAdapter.getData().size() > 0) {
            searchGroupsResFragment.groupListAdapter.getData().clear();
            searchGroupsResFragment.groupListAdapter.notifyDataSetChanged();
        }
        searchGroupsResFragment.resetRefreshState();
        searchGroupsResFragment.requestListFinish(true, groupList2 == null ? new ArrayList<>() : new ArrayList<>(groupList2));
        // Tab choice: works tab 0 when there are works, otherwise users tab 1 if any, otherwise
        // groups tab 2 if any. With all three empty the current tab stays as it is. For example, 0
        // works, 0 users and 3 groups select item 2.
        if (data.getSearchResult().getWorkList() == null || data.getSearchResult().getWorkList().size() <= 0) {
            if (data.getSearchResult().getUserList() != null && data.getSearchResult().getUserList().size() > 0) {
                ((FragmentSearchAllBinding) fragment.binding).viewPager.setCurrentItem(1);
            } else if (groupList2 != null && groupList2.size() > 0) {
                ((FragmentSearchAllBinding) fragment.binding).viewPager.setCurrentItem(2);
            }
        } else {
            ((FragmentSearchAllBinding) fragment.binding).viewPager.setCurrentItem(0);
        }
        ((FragmentSearchAllBinding) fragment.binding).llSearchResult.setVisibility(View.VISIBLE);
        ((FragmentSearchAllBinding) fragment.binding).llSearchHistory.setVisibility(View.GONE);
    }
}
