// Stand-in for the chat UI kit's IUIKitGroupResultView (the kit is not served): the results that ChatUIKitGroupViewModel
// reports to its view; a view overrides the ones it shows.
package com.hyphenate.easeui.feature.group.interfaces;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupInfo;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.easeui.model.ChatUIKitUser;

import java.util.List;
import java.util.Map;

public interface IUIKitGroupResultView {
    default void loadGroupListSuccess(List<EMGroupInfo> groups) {}

    default void loadGroupListFail(int code, String error) {}

    default void loadLocalGroupListSuccess(List<EMGroupInfo> groups) {}

    default void loadLocalGroupListFail(int code, String error) {}

    default void createGroupSuccess(EMGroup group) {}

    default void createGroupFail(int code, String error) {}

    default void fetchGroupDetailSuccess(EMGroup group) {}

    default void fetchGroupDetailFail(int code, String error) {}

    default void loadLocalMemberSuccess(List<ChatUIKitUser> members) {}

    default void loadLocalMemberFail(int code, String error) {}

    default void fetchGroupMemberSuccess(List<String> members) {}

    default void fetchGroupMemberFail(int code, String error) {}

    default void fetchGroupMembersInfoSuccess(List<ChatUIKitUser> members) {}

    default void fetchGroupMembersInfoFail(int code, String error) {}

    default void fetchMemberInfoSuccess(Map<String, ChatUIKitUser> members) {}

    default void fetchMemberInfoFail(int code, String error) {}

    // userIds holds the ids asked for, attributes their values by user id.
    default void getGroupMemberAllAttributesSuccess(List<String> userIds, Map<String, Map<String, String>> attributes) {}

    default void getGroupMemberAllAttributesFail(int code, String error) {}

    default void setGroupMemberAttributesSuccess() {}

    default void setGroupMemberAttributesFail(int code, String error) {}

    default void fetchChatGroupAnnouncementSuccess(String announcement) {}

    default void fetchChatGroupAnnouncementFail(int code, String error) {}

    default void changeChatGroupAnnouncementSuccess() {}

    default void changeChatGroupAnnouncementFail(int code, String error) {}

    default void changeChatGroupNameSuccess() {}

    default void changeChatGroupNameFail(int code, String error) {}

    default void changeChatGroupDescriptionSuccess() {}

    default void changeChatGroupDescriptionFail(int code, String error) {}

    default void changeChatGroupOwnerSuccess() {}

    default void changeChatGroupOwnerFail(int code, String error) {}

    default void addGroupMemberSuccess() {}

    default void addGroupMemberFail(int code, String error) {}

    default void inviteUserListSuccess(String groupId, List<String> members) {}

    default void inviteUserListFail(int code, String error) {}

    default void removeChatGroupMemberSuccess() {}

    default void passApplicationSuccess(String groupId, String applicant) {}

    default void passApplicationFail(int code, String error) {}

    default void rejectApplicationSuccess(String groupId, String applicant) {}

    default void rejectApplicationFail(int code, String error) {}

    default void addChatGroupAdminSuccess(String groupId) {}

    default void addChatGroupAdminFail(int code, String error) {}

    default void removeChatGroupAdminSuccess(String groupId) {}

    default void removeChatGroupAdminFail(int code, String error) {}

    default void muteChatGroupAllSuccess(String groupId) {}

    default void muteChatGroupAllFail(int code, String error) {}

    default void unmuteChatGroupAllSuccess(String groupId) {}

    default void unmuteChatGroupAllFail(int code, String error) {}

    default void muteChatGroupMembersSuccess(String groupId, List<String> members) {}

    default void muteChatGroupMembersFail(int code, String error) {}

    default void unmuteChatGroupMembersSuccess(String groupId, List<String> members) {}

    default void unmuteChatGroupMembersFail(int code, String error) {}

    default void getChatGroupMuteListSuccess(String groupId, Map<String, Long> muteMap) {}

    default void getChatGroupMuteListFail(int code, String error) {}

    default void leaveChatGroupSuccess() {}

    default void leaveChatGroupFail(int code, String error) {}

    default void destroyChatGroupSuccess() {}

    default void destroyChatGroupFail(int code, String error) {}

    default void clearConversationByGroupSuccess(String conversationId) {}

    default void clearConversationByGroupFail(int code, String error) {}

    default void makeSilentForGroupSuccess(EMSilentModeResult result) {}

    default void makeSilentForGroupFail(int code, String error) {}

    default void cancelSilentForGroupSuccess() {}

    default void cancelSilentForGroupFail(int code, String error) {}

    default void makePinnedForGroupSuccess() {}

    default void makePinnedForGroupFail(int code, String error) {}

    default void cancelPinnedForGroupSuccess() {}

    default void cancelPinnedForGroupFail(int code, String error) {}

    default void changeThreadNameSuccess() {}

    default void changeThreadNameFail(int code, String error) {}
}
