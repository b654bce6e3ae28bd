package com.garretix.app.ui.page;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.chat.ChatErrorHandler;
import app.player.codec.DispatchRunnable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.conversation.widgets.ChatUIKitConversationListLayout;
import com.garretix.app.AppContext;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.ApplyInGroupParams;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.databinding.FragmentMessageEaseMobBinding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.lib_common.base.BaseFragment;

import bus.RxEventBus;
import events.GroupJoinEvent;
import session.UserSession;
import session.UserSession2;

import java.util.ArrayList;
import java.util.List;

/**
 * The Messages tab: the chat kit's conversation list under the app's title bar. On start it
 * collects the joined groups and their members' profiles, listens for groups joined automatically,
 * and (DispatchRunnable 16) creates the AI robot conversations, logs the app entry and joins the
 * seed group.
 */
public class MessageFragmentEaseMob extends BaseFragment<FragmentMessageEaseMobBinding> implements refresh.Refreshable {
    private static final String TAG = "MessageFragment";

    /** Ids of the joined groups; guarded by this fragment's lock. */
    public final List<String> groupList = new ArrayList<>();
    public ChatUIKitConversationListLayout conversationListFragment;
    public MessageGroupChangeListener groupChangeListener;

    public static ViewBinding getBindingOf(MessageFragmentEaseMob fragment) {
        return fragment.binding;
    }

    public static Activity getContextOf(MessageFragmentEaseMob fragment) {
        return fragment.mContext;
    }

    public static Activity getHostActivityOf(MessageFragmentEaseMob fragment) {
        Activity activity = fragment.getActivity();
        return activity != null ? activity : fragment.mContext;
    }

    @Override
    public ViewBinding getBinding() {
        return FragmentMessageEaseMobBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        com.bumptech.glide.d_2.z(getActivity(), 0, binding.includeHead.headRoot);
        binding.includeHead.ivBack.setVisibility(View.INVISIBLE);
        binding.includeHead.ivLeft.setVisibility(View.GONE);
        binding.includeHead.tvTitle.setText("消息");
        binding.includeHead.tvRight.setVisibility(View.GONE);
        binding.includeHead.tvMenu.setText("搜索");
        binding.includeHead.tvMenu.setVisibility(View.VISIBLE);
        binding.includeHead.tvMenu.setOnClickListener(v -> PageNavigator.startPage(mContext, PageRoute.SEARCH_PAGE));
        // The list is set up after the first layout pass.
        binding.content.post(new DispatchRunnable(this, 26));
    }

    public static void setupConversationList(MessageFragmentEaseMob fragment) {
        if (fragment.binding == null || fragment.conversationListFragment != null) {
            return;
        }
        ChatUIKitConversationListLayout listLayout = new ChatUIKitConversationListLayout(fragment.mContext);
        fragment.binding.content.addView(listLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fragment.conversationListFragment = listLayout;
        fragment.registerListeners();
        fragment.binding.content.post(new app.dispatch.DispatchRunnable(16, fragment,
                AppConfig.getInstance().getSeedGroupName()));
    }

    /**
     * Group events of the IM client and the join events of the app bus; then the joined groups
     * are read.
     */
    public final void registerListeners() {
        if (groupChangeListener == null) {
            groupChangeListener = new MessageGroupChangeListener(this);
            ChatUIKitClient.addGroupChangeListener(groupChangeListener);
            RxEventBus.getInstance().toObservable(getViewLifecycleOwner(), GroupJoinEvent.class)
                    .subscribe(new GroupJoinTipsHandler(this));
        }
        fetchJoinedGroups();
    }

    public final void fetchJoinedGroups() {
        synchronized (this) {
            groupList.clear();
            EMClient.getInstance().groupManager().getAllGroups().forEach(new JoinedGroupCollector(this));
        }
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(0, 100, false, false,
                new GroupFetchCallback(this, 0));
    }

    /**
     * Reads the group's members; CallbackDispatcher 18 stores their profiles and refreshes the list.
     */
    public final void fetchGroupInfo(String groupId) {
        EMClient.getInstance().groupManager().asyncFetchGroupMembers(groupId, null, 100,
                new GroupFetchCallback(this, 1));
    }

    private static String currentUserId() {
        UserSession2 session = UserSession.session;
        return session.isLoggedIn() ? session.getUserId() : session.tempUserId;
    }

    /**
     * Records that the user entered the app.
     */
    public final void commEnter() {
        String userId = currentUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        CommonParams params = new CommonParams();
        params.setUserId(userId);
        RequestModel.request(AppContext.sharedApiService.commEnterAppInfo(params))
                .subscribe(response -> com.bumptech.glide.d_2.s(3, TAG, "commEnter success"), new ChatErrorHandler(9));
    }

    /**
     * Joins the group named groupName (the config's seed group) unless the user is in it already.
     */
    public final void autoAddGroup(String groupName) {
        String userId = currentUserId();
        if (TextUtils.isEmpty(groupName) || TextUtils.isEmpty(userId)) {
            return;
        }
        CommonParams params = new CommonParams();
        params.setUserId(userId);
        RequestModel.request(AppContext.sharedApiService.getAllGroupList(params))
                .subscribe(response -> addToGroup((GroupListResult) ((BaseResponse) response).getData(), groupName, userId),
                        new ChatErrorHandler(10));
    }

    private void addToGroup(GroupListResult result, String groupName, String userId) {
        if (result == null || result.getGroupList() == null) {
            return;
        }
        for (GroupListResult.GroupInfo group : result.getGroupList()) {
            if (!TextUtils.equals(groupName, group.getGroupName())) {
                continue;
            }
            synchronized (this) {
                if (group.isJoined() || groupList.contains(group.getGroupId())) {
                    return;
                }
            }
            com.bumptech.glide.d_2.s(3, TAG, "addUIMGroup: " + group.getGroupId());
            ApplyInGroupParams applyParams = new ApplyInGroupParams();
            applyParams.setGroupId(group.getGroupId());
            applyParams.addUserParams(userId);
            RequestModel.request(AppContext.sharedApiService.addUserToGroup(applyParams))
                    .subscribe(response -> com.bumptech.glide.d_2.s(3, TAG, "addUIMGroup success"), new ChatErrorHandler(10));
            return;
        }
    }

    @Override
    public void onRefresh() {
        if (conversationListFragment != null) {
            conversationListFragment.refresh();
        }
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        if (groupChangeListener != null) {
            ChatUIKitClient.removeGroupChangeListener(groupChangeListener);
            groupChangeListener = null;
        }
        conversationListFragment = null;
        super.onDestroyView();
    }
}
