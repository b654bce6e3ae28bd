// Stand-in for the chat UI kit's ChatUIKitGroupViewModel (the kit is not served): runs group operations on the IM
// stand-in and reports each result to the attached view on the main thread.
package com.hyphenate.easeui.viewmodel.group;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.model.ChatUIKitUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitGroupViewModel extends ViewModel implements IGroupRequest {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Lazy<EMGroupManager> groups = LazyKt.lazy(new ReflectionSupplier(19));
    private IUIKitGroupResultView view;

    // The IM stand-in's group manager.
    public static Object a() {
        return EMClient.getInstance().groupManager();
    }

    @Override
    public void attachView(IUIKitGroupResultView view) {
        this.view = view;
    }

    @Override
    protected void onCleared() {
        view = null;
    }

    @Override
    public void loadLocalMember(String groupId) {
        EMGroup group = groups.getValue().getGroup(groupId);
        if (group == null) {
            deliver(v -> v.loadLocalMemberFail(600, "Group not found: " + groupId));
            return;
        }
        List<ChatUIKitUser> members = members(groupId, group.getMembers());
        deliver(v -> v.loadLocalMemberSuccess(members));
        // A member no one has named yet (one just invited) is fetched through the app's provider, then shown by name.
        ChatUIKitClient.fetchMissingUsers(group.getMembers(), () -> deliver(v -> v.loadLocalMemberSuccess(members(groupId, group.getMembers()))));
    }

    @Override
    public void fetchGroupDetails(String groupId) {
        groups.getValue().asyncGetGroupFromServer(groupId,
                value(group -> deliver(v -> v.fetchGroupDetailSuccess(group)), IUIKitGroupResultView::fetchGroupDetailFail));
    }

    @Override
    public void fetchChatGroupAnnouncement(String groupId) {
        groups.getValue().asyncGetGroupFromServer(groupId, value(
                group -> deliver(v -> v.fetchChatGroupAnnouncementSuccess(group.getAnnouncement())),
                IUIKitGroupResultView::fetchChatGroupAnnouncementFail));
    }

    // Every member, with names from the IM stand-in's user infos and group nicknames as remarks.
    @Override
    public void fetchGroupMembersInfoFromServer(String groupId) {
        groups.getValue().asyncFetchGroupMembers(groupId, null, 1000, value(
                (EMCursorResult<String> page) -> {
                    List<String> ids = page.getData();
                    groups.getValue().asyncFetchGroupMembersAttributes(groupId, ids, null, value(
                            attributes -> {
                                cacheAttributes(groupId, attributes);
                                ChatUIKitClient.fetchUsersInfo(ids, () -> deliver(v -> v.fetchGroupMembersInfoSuccess(members(groupId, ids))));
                            }, IUIKitGroupResultView::fetchGroupMembersInfoFail));
                }, IUIKitGroupResultView::fetchGroupMembersInfoFail));
    }

    @Override
    public void fetchGroupMemberAllAttributes(String groupId, List<String> userIds, List<String> keys) {
        groups.getValue().asyncFetchGroupMembersAttributes(groupId, userIds, keys, value(attributes -> {
            cacheAttributes(groupId, attributes);
            deliver(v -> v.getGroupMemberAllAttributesSuccess(userIds, attributes));
        }, IUIKitGroupResultView::getGroupMemberAllAttributesFail));
    }

    @Override
    public void setGroupMemberAttributes(String groupId, String userId, Map<String, String> attributes) {
        groups.getValue().asyncSetGroupMemberAttributes(groupId, userId, attributes, done(() -> {
            ChatUIKitClient.cache.setMemberAttributes(groupId, userId, attributes);
            deliver(IUIKitGroupResultView::setGroupMemberAttributesSuccess);
        }, IUIKitGroupResultView::setGroupMemberAttributesFail));
    }

    @Override
    public void passApplication(String groupId, String applicant) {
        groups.getValue().asyncAcceptApplication(applicant, groupId, done(
                () -> deliver(v -> v.passApplicationSuccess(groupId, applicant)), IUIKitGroupResultView::passApplicationFail));
    }

    @Override
    public void rejectApplication(String groupId, String applicant) {
        groups.getValue().asyncDeclineApplication(applicant, groupId, "", done(
                () -> deliver(v -> v.rejectApplicationSuccess(groupId, applicant)), IUIKitGroupResultView::rejectApplicationFail));
    }

    // Muting is kept by the kit on this device.
    @Override
    public void makeSilentModeForConversation(String conversationId, EMConversation.EMConversationType type) {
        ChatUIKitClient.cache.getMutedConversationList().put(conversationId, System.currentTimeMillis());
        deliver(v -> v.makeSilentForGroupSuccess(new EMSilentModeResult()));
    }

    @Override
    public void cancelSilentForConversation(String conversationId, EMConversation.EMConversationType type) {
        ChatUIKitClient.cache.getMutedConversationList().remove(conversationId);
        deliver(IUIKitGroupResultView::cancelSilentForGroupSuccess);
    }

    @Override
    public void makePinnedForConversation(String conversationId, EMConversation.EMConversationType type) {
        EMClient.getInstance().chatManager().asyncPinConversation(conversationId, true, done(
                () -> deliver(IUIKitGroupResultView::makePinnedForGroupSuccess), IUIKitGroupResultView::makePinnedForGroupFail));
    }

    @Override
    public void cancelPinnedForConversation(String conversationId, EMConversation.EMConversationType type) {
        EMClient.getInstance().chatManager().asyncPinConversation(conversationId, false, done(
                () -> deliver(IUIKitGroupResultView::cancelPinnedForGroupSuccess), IUIKitGroupResultView::cancelPinnedForGroupFail));
    }

    @Override
    public void changeChatGroupName(String groupId, String name) {
        groups.getValue().asyncChangeGroupName(groupId, name, done(
                () -> deliver(IUIKitGroupResultView::changeChatGroupNameSuccess), IUIKitGroupResultView::changeChatGroupNameFail));
    }

    @Override
    public void changeChatGroupDescription(String groupId, String description) {
        groups.getValue().asyncChangeGroupDescription(groupId, description, done(
                () -> deliver(IUIKitGroupResultView::changeChatGroupDescriptionSuccess), IUIKitGroupResultView::changeChatGroupDescriptionFail));
    }

    @Override
    public void changeChatGroupAnnouncement(String groupId, String announcement) {
        groups.getValue().asyncUpdateGroupAnnouncement(groupId, announcement, done(
                () -> deliver(IUIKitGroupResultView::changeChatGroupAnnouncementSuccess), IUIKitGroupResultView::changeChatGroupAnnouncementFail));
    }

    @Override
    public void changeChatGroupOwner(String groupId, String newOwner) {
        groups.getValue().asyncChangeOwner(groupId, newOwner, value(
                group -> deliver(IUIKitGroupResultView::changeChatGroupOwnerSuccess), IUIKitGroupResultView::changeChatGroupOwnerFail));
    }

    // The history is kept on this device only.
    @Override
    public void clearConversationMessage(String conversationId) {
        EMConversation conversation = conversationId == null ? null : EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) conversation.clearAllMessages();
        deliver(v -> v.clearConversationByGroupSuccess(conversationId));
    }

    @Override
    public void leaveChatGroup(String groupId) {
        groups.getValue().asyncLeaveGroup(groupId, done(
                () -> deliver(IUIKitGroupResultView::leaveChatGroupSuccess), IUIKitGroupResultView::leaveChatGroupFail));
    }

    @Override
    public void destroyChatGroup(String groupId) {
        groups.getValue().asyncDestroyGroup(groupId, done(
                () -> deliver(IUIKitGroupResultView::destroyChatGroupSuccess), IUIKitGroupResultView::destroyChatGroupFail));
    }

    private static List<ChatUIKitUser> members(String groupId, List<String> ids) {
        List<ChatUIKitUser> members = new ArrayList<>();
        for (String id : ids) {
            ChatUIKitProfile member = ChatUIKitProfile.getGroupMember(groupId, id);
            ChatUIKitProfile profile = member != null ? member : ChatUIKitClient.getUserProfile(id);
            members.add(new ChatUIKitUser(id, profile.getName(), profile.getAvatar(), profile.getRemark()));
        }
        return members;
    }

    private static void cacheAttributes(String groupId, Map<String, Map<String, String>> attributes) {
        for (Map.Entry<String, Map<String, String>> entry : attributes.entrySet()) {
            ChatUIKitClient.cache.setMemberAttributes(groupId, entry.getKey(), entry.getValue());
        }
    }

    private void deliver(Consumer<IUIKitGroupResultView> result) {
        main.post(() -> {
            if (view != null) result.accept(view);
        });
    }

    private interface Failure {
        void fail(IUIKitGroupResultView view, int code, String error);
    }

    private EMCallBack done(Runnable onSuccess, Failure onError) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                onSuccess.run();
            }

            @Override
            public void onError(int code, String error) {
                deliver(v -> onError.fail(v, code, error));
            }
        };
    }

    private <T> EMValueCallBack<T> value(Consumer<T> onSuccess, Failure onError) {
        return new EMValueCallBack<T>() {
            @Override
            public void onSuccess(T value) {
                onSuccess.accept(value);
            }

            @Override
            public void onError(int error, String errorMsg) {
                deliver(v -> onError.fail(v, error, errorMsg));
            }
        };
    }
}
