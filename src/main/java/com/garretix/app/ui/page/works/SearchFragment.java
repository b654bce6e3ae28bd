/*
 * Group search screen. loadData requests the group list, and doSearchGroup filters the groups list
 * against the search box and shows matches in groupAdapter. A group matches when its name and the
 * query contain one another, or when their edit-distance similarity exceeds 0.40. initViews wires
 * the back button, keyboard action, text watcher and recycler, and posts a delayed task on
 * mHandler. onDestroy removes everything pending on that handler.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.databinding.FragmentSearchBinding;
import com.garretix.app.ui.adapter.SearchGroupListAdapter;
import app.callback.CallbackDispatcher;
import app.chat.ChatErrorHandler;
import app.util2.AnalyticsTracker;
import task.ClickListener;
import app.util.ToastHelper;
import app.ui.hilt.MultiTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends SearchInjectFragment {

    /**
     * The list doSearchGroup filters. It starts empty, so a search run before it is filled finds
     * no match.
     */
    public List<GroupListResult.GroupInfo> groups;
    public final DelayedSearchTask pendingSearch;
    public SearchGroupListAdapter groupAdapter;
    public ApiService apiService;


    public SearchFragment() {
        this.groups = new ArrayList();
        this.pendingSearch = new DelayedSearchTask(this, 1);
    }

    /**
     * Focuses the box before asking for the keyboard, so input goes to the search field.
     */
    public static void showSearchKeyboard(SearchFragment fragment) {
        ((FragmentSearchBinding)fragment.binding).etSearch.setFocusable(true);
        ((FragmentSearchBinding)fragment.binding).etSearch.requestFocus();
        AnalyticsTracker.showSoftInput(fragment.mContext.getWindow());
    }

    /**
     * flag true is a user-triggered search: it hides the keyboard and refuses empty text with a
     * prompt. With flag false, empty text is allowed, and since every name contains the empty
     * string, every group matches.
     */
    public final void doSearchGroup(boolean flag) {
        if(flag){
            ((FragmentSearchBinding)binding).etSearch.clearFocus();
            AnalyticsTracker.hideSoftInput(mContext.getWindow());
        }
        String searchText = ((FragmentSearchBinding)binding).etSearch.getText().toString();
        d_2.s(3, "SearchFragment", "doSearchGroup: " + searchText);
        if (!TextUtils.isEmpty(searchText) || !flag) {
            ArrayList matchedGroups = new ArrayList();
            for (GroupListResult.GroupInfo groupInfo : groups)
            {
                // Substring in either direction matches without a distance check. For example,
                // name "Hiking Club" with query "Hiking" matches here.
                if (groupInfo.getGroupName().contains(searchText) || searchText.contains(groupInfo.getGroupName())){
                    matchedGroups.add(groupInfo);
                }else{
                    // fuzzy match: similarity derived from the edit distance between name and query
                    String word1 = groupInfo.getGroupName();
                    String word2 = searchText;
                    // dp[i][j] is the edit distance between the first i chars of the name and the
                    // first j chars of the query. Row 0 and column 0 hold j insertions and i
                    // deletions.
                    int[][] dp = new int[word1.length() + 1][word2.length() + 1];
                    for (int i = 0; i <= word1.length(); i++) {
                        dp[i][0] = i;
                    }
                    for (int j = 0; j <= word2.length(); j++) {
                        dp[0][j] = j;
                    }
                    for (int i = 1; i <= word1.length(); i++) {
                        for (int j = 1; j <= word2.length(); j++) {
                            int cost = (word1.charAt(i - 1) == word2.charAt(j - 1)) ? 0 : 1;
                            // Cheapest of a deletion, an insertion, or a substitution, where the
                            // substitution is free when the chars are equal.
                            dp[i][j] = Math.min(Math.min(dp[i - 1][j] + 1, dp[i][j - 1] + 1), dp[i - 1][j - 1] + cost);
                        }
                    }
                    int distance =  dp[word1.length()][word2.length()];
                    int maxLength = Math.max(word1.length(), word2.length());
                    // maxLength is never 0 here, because two empty strings already matched by
                    // contains. Example: "abcd" vs "abxy" gives distance 2 and similarity 1 - 2/4
                    // = 0.5, which matches. "abc" vs "xyz" gives 1 - 3/3 = 0, which does not.
                    double similarity = 1.0 - (double) distance / maxLength;
                    if (similarity > 0.40){
                        matchedGroups.add(groupInfo);
                    }
                }
            }
            d_2.s(3, "SearchFragment", "doSearchGroup result: " + b_2.m().toJson(matchedGroups));
            // With no match, the toast says no related information was found, and the adapter
            // keeps showing its previous results.
            if (matchedGroups.isEmpty()) {
                ToastHelper.show("未查询到相关信息");
                return;
            }
            groupAdapter.setNewData(matchedGroups);
            return;
        }
        // Reached only when flag is true and the text is empty. The toast asks the user to enter
        // something.
        ToastHelper.show("请输入内容");
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getStatusBarColor() {
        return 2131100662;
    }

    @Override
    public final void initViews() {
        d_2.z(getActivity(), 0, ((FragmentSearchBinding)this.binding).appbar);
        d_2.w(this.mContext);
        // Posted on mHandler rather than the view, so onDestroy's removeCallbacksAndMessages
        // cancels it if the fragment dies within 100 ms.
        this.mHandler.postDelayed(new DelayedSearchTask(this, 0), 100L);
        ((FragmentSearchBinding)this.binding).rightBT.setOnClickListener(new ClickListener(this, 14));
        ((FragmentSearchBinding)this.binding).etSearch.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        ((FragmentSearchBinding)this.binding).etSearch.addTextChangedListener(new MultiTextWatcher(this, 5));

        this.groupAdapter = new SearchGroupListAdapter();
        // Taps on this child view of a row go to GroupApplyClickListener.
        this.groupAdapter.addChildClickViewIds(2131362860);
        this.groupAdapter.setOnItemChildClickListener(new GroupApplyClickListener(this));
        ((FragmentSearchBinding)this.binding).rvGroup.setLayoutManager(new ToggleLinearLayoutManager(1, 1, false));
        ((FragmentSearchBinding)this.binding).rvGroup.setItemAnimator(null);
        ((FragmentSearchBinding)this.binding).rvGroup.setAdapter(this.groupAdapter);


    }

    @Override
    public final void loadData() {
        RequestModel.request(apiService.getAllGroupList(new Object()))
                .subscribe(new CallbackDispatcher(this, 25), new ChatErrorHandler(20));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check tolerates repeated calls. After this, mHandler is null, so any later
        // posting must check it first.
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
            this.mHandler = null;
        }
    }
}
