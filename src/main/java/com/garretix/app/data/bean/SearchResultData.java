/*
 * Carries one SearchResult holding three separate lists: groups, users and works, each typed with
 * the bean classes that describe those items elsewhere.
 */
package com.garretix.app.data.bean;

import java.util.List;

public class SearchResultData {

    /**
     * Package-private, so code in this package can read it without the getter.
     */
    SearchResult searchResult;

    public SearchResult getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(SearchResult searchResult) {
        this.searchResult = searchResult;
    }

    /**
     * An inner (non-static) class, so creating one needs an enclosing SearchResultData instance;
     * its three lists are independent and each is null until set.
     */
    public class SearchResult{
        private List<GroupListResult.GroupInfo> groupList;
        private List<UserInfo> userList;
        private List<WorksListInfo.WorksInfo> workList;

        public List<GroupListResult.GroupInfo> getGroupList() {
            return groupList;
        }

        public List<UserInfo> getUserList() {
            return userList;
        }

        public List<WorksListInfo.WorksInfo> getWorkList() {
            return workList;
        }

        public void setGroupList(List<GroupListResult.GroupInfo> groupList) {
            this.groupList = groupList;
        }

        public void setUserList(List<UserInfo> userList) {
            this.userList = userList;
        }

        public void setWorkList(List<WorksListInfo.WorksInfo> workList) {
            this.workList = workList;
        }



    }
}
