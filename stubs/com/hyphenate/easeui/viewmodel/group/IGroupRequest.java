// Stand-in for the chat UI kit's IGroupRequest (the kit is not served): the group operations a kit screen asks for;
// results come back through the attached IUIKitGroupResultView.
package com.hyphenate.easeui.viewmodel.group;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;

import java.util.List;
import java.util.Map;

public interface IGroupRequest {
    void attachView(IUIKitGroupResultView view);

    void loadLocalMember(String groupId);

    void fetchGroupDetails(String groupId);

    void fetchChatGroupAnnouncement(String groupId);

    void fetchGroupMembersInfoFromServer(String groupId);

    void fetchGroupMemberAllAttributes(String groupId, List<String> userIds, List<String> keys);

    void setGroupMemberAttributes(String groupId, String userId, Map<String, String> attributes);

    void passApplication(String groupId, String applicant);

    void rejectApplication(String groupId, String applicant);

    void makeSilentModeForConversation(String conversationId, EMConversation.EMConversationType type);

    void cancelSilentForConversation(String conversationId, EMConversation.EMConversationType type);

    void makePinnedForConversation(String conversationId, EMConversation.EMConversationType type);

    void cancelPinnedForConversation(String conversationId, EMConversation.EMConversationType type);

    void changeChatGroupName(String groupId, String name);

    void changeChatGroupDescription(String groupId, String description);

    void changeChatGroupAnnouncement(String groupId, String announcement);

    void changeChatGroupOwner(String groupId, String newOwner);

    void clearConversationMessage(String conversationId);

    void leaveChatGroup(String groupId);

    void destroyChatGroup(String groupId);
}
