/*
 * Search-all screen: a keyword box above a three-tab pager (works, users, group chats), plus a row
 * of recent-keyword chips. initViews wires the listeners, builds the tab fragments and restores
 * history from preferences. It also records the ids of joined chat groups and requests the
 * followed-user list. performSearch sends the keyword to doSearchAll and passes the result to
 * SearchResultCallback. Each chip reruns a search through MultiActionClickListener. searchHistory
 * is shared with SearchAllClickListener, which clears it, and onDestroyView writes it back to
 * preferences.
 */
package com.garretix.app.ui.page.works;

import android.support.v4.media.session.g_2;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.garretix.app.AppContext;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.databinding.FragmentSearchAllBinding;
import com.garretix.app.ui.page.search.SearchGroupsResFragment;
import com.garretix.app.ui.page.search.SearchUserResFragment;
import com.garretix.app.ui.page.search.SearchWorksResFragment;
import com.garretix.lib_common.base.TabPagerAdapter;
import app.callback.CallbackDispatcher;
import app.chat.ChatErrorHandler;
import app.player.codec.DispatchRunnable;
import app.util2.AnalyticsTracker;
import session.UserSession;
import app.ui.hilt.MultiTextWatcher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchAllFragment extends SearchAllInjectFragment {

    /**
     * Not final because initViews may replace it with the list parsed from preferences. Code that
     * took the reference before initViews will not see the new list.
     */
    public List searchHistory = new ArrayList();
    /**
     * Appended to in initViews with the id of each group the chat client's group manager returns.
     * It is never cleared in this class.
     */
    public final ArrayList groupIds = new ArrayList();
    public final ArrayList groupList = new ArrayList();
    public SearchUserResFragment userResFragment;
    public SearchWorksResFragment worksResFragment;
    public SearchGroupsResFragment groupsResFragment;
    public ApiService apiService;




    public static void hideKeyboard(SearchAllFragment fragment) {
        AnalyticsTracker.showSoftInput(fragment.mContext.getWindow());
    }




    /**
     * Static so that listeners can run a search for a given fragment. A null or empty keyword
     * sends nothing. Otherwise the result goes to SearchResultCallback along with the keyword, and
     * failures go to ChatErrorHandler(18).
     */
    public static void performSearch(SearchAllFragment fragment, String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            CommonParams param = new CommonParams();
            param.setKeyword(keyword);
            RequestModel.request(fragment.apiService.doSearchAll(param, 1, 10))
                    .subscribe(new SearchResultCallback(fragment, keyword), new ChatErrorHandler(18));
        }
    }

    /**
     * A null or empty list removes every chip and hides the history panel. Otherwise all chips are
     * rebuilt from scratch in list order. Each clicked chip searches for its own keyword.
     */
    public final void updateSearchHistory(List list) {
        if (list != null && list.size() > 0) {
            ((FragmentSearchAllBinding) binding).flSearchHistory.removeAllViews();
            ((FragmentSearchAllBinding) binding).llSearchHistory.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(((FragmentSearchAllBinding) binding).flSearchHistory.getContext());
            int margin = g_2.q(6.0f);
            // -2 is WRAP_CONTENT for both width and height. This single params object, with equal
            // left and right margins, is shared by every chip.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
            layoutParams.setMargins(margin, 0, margin, 0);
            // Each element is cast to String, so the list must hold only keywords.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String searchKeyword = (String) it.next();
                View itemView = inflater.inflate(2131558545, null);
                ((TextView) itemView.findViewById(2131362956)).setOnClickListener(new MultiActionClickListener(0, this, searchKeyword));
                ((TextView) itemView.findViewById(2131362956)).setLayoutParams(layoutParams);
                ((TextView) itemView.findViewById(2131362956)).setText(searchKeyword);
                ((FragmentSearchAllBinding) binding).flSearchHistory.addView(itemView);
            }
        } else {
            ((FragmentSearchAllBinding) binding).flSearchHistory.removeAllViews();
            ((FragmentSearchAllBinding) binding).llSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentSearchAllBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getStatusBarColor() {
        return 2131100662;
    }

    /**
     * Focuses the search box, wires the buttons (0 back, 1 clear history, 2 clear input), builds
     * the tabs, restores history, gathers group ids and requests followed users.
     */
    @Override
    public final void initViews() {
        d_2.z(getActivity(), 0, ((FragmentSearchAllBinding) binding).appbar);
        d_2.w(this.mContext);
        ((FragmentSearchAllBinding) binding).etSearch.setFocusable(true);
        ((FragmentSearchAllBinding) binding).etSearch.requestFocus();
        ((FragmentSearchAllBinding) binding).etSearch.postDelayed(new DispatchRunnable(this, 28), 300);
        ((FragmentSearchAllBinding) binding).rightBT.setOnClickListener(new SearchAllClickListener(this, 0));
        ((FragmentSearchAllBinding) binding).etSearch.addTextChangedListener(new MultiTextWatcher(this, 4));
        ((FragmentSearchAllBinding) binding).etSearch.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        ((FragmentSearchAllBinding) binding).ivDeleteRecord.setOnClickListener(new SearchAllClickListener(this, 1));
        ((FragmentSearchAllBinding) binding).ivClearInput.setOnClickListener(new SearchAllClickListener(this, 2));
        // Fragments and titles are added in the same order (works, users, group chats), so tab
        // labels line up with their pages.
        final ArrayList fragments = new ArrayList();
        this.worksResFragment = new SearchWorksResFragment();
        this.userResFragment = new SearchUserResFragment();
        this.groupsResFragment = new SearchGroupsResFragment();
        fragments.add(this.worksResFragment);
        fragments.add(this.userResFragment);
        fragments.add(this.groupsResFragment);
        // titles.size() - 1, here 2, is later used as the offscreen page limit, so all three pages
        // stay alive while the user swipes.
        ArrayList titles = new ArrayList();
        titles.add("作品");
        titles.add("用户");
        titles.add("群聊");
        ((FragmentSearchAllBinding) binding).viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        ((FragmentSearchAllBinding) binding).viewPager.setOffscreenPageLimit(titles.size() - 1);
        ((FragmentSearchAllBinding) binding).tabLayout.setupWithViewPager(((FragmentSearchAllBinding) binding).viewPager);

        // restore the saved search history
        String savedHistory = UserSession.prefs.getString("UserSearchHistory", "");
        // The default is an empty string, so a missing key restores nothing and searchHistory
        // keeps its empty list.
        if (!TextUtils.isEmpty(savedHistory)) {
            // The anonymous TypeToken subclass keeps the generic List<String> type, so the stored
            // JSON array parses back into a list of strings.
            Type type = new TypeToken<List<String>>() {}.getType();
            b_2 gson = b_2.m();
            searchHistory = (List) gson.fromJson(savedHistory, TypeToken.get(type));
            updateSearchHistory(searchHistory);
        }

        // Every joined group's id is logged at level 3 and stored in groupIds.
        List emGroupList = EMClient.getInstance().groupManager().getAllGroups();
        List list = emGroupList;
        for (int i = 0; i < list.size(); i++) {
            EMGroup emGroup = (EMGroup) list.get(i);
            d_2.s(3, "SearchAllFragment", "joined group id: " + emGroup.getGroupId());
            groupIds.add(emGroup.getGroupId());
        }
        // The response goes to CallbackDispatcher with code 24, and errors go to
        // ChatErrorHandler(19).
        CommonParams commonParams = new CommonParams();
        commonParams.setUserId(UserSession.userInfo.getUserId());
        RequestModel.request(AppContext.sharedApiService.getFollowedUserList(commonParams))
                .subscribe(new CallbackDispatcher(this, 24), new ChatErrorHandler(19));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // An absent or empty history is stored as an empty string, which initViews treats as
        // nothing to restore. Otherwise the list is written as JSON under the same key.
        if (searchHistory == null || searchHistory.isEmpty()) {
            String searchHistories = "";
            if (TextUtils.isEmpty(searchHistories)) {
                UserSession.prefs.edit().putString("UserSearchHistory", "").apply();
            }
        } else {
            String searchHistories = b_2.m().toJson(searchHistory);
            if (!TextUtils.isEmpty(searchHistories)) {
                UserSession.prefs.edit().putString("UserSearchHistory", searchHistories).apply();
            }
        }
    }
}
