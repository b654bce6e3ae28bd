/*
 * Receives the chat SDK's group events for MessageFragmentEaseMob and works on that fragment's
 * groupList and fetchGroupInfo. A join request is saved in the app database and triggers a profile
 * fetch for the applicant. An auto-accepted invitation updates groupList while holding the
 * fragment's lock. It posts a GroupJoinEvent only for a group not seen before, and always asks the
 * fragment for that group's details.
 */
package com.garretix.app.ui.page;

import android.util.Log;

import app.common.Factory;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMucSharedFile;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.db.AppDatabase;
import com.garretix.app.db.entity.GroupApplyInfo;
import events.GroupJoinEvent;
import bus.RxEventBus;
import session.UserSession;
import session.UserSession2;
import logging.LogHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Listens for chat SDK group events. Every callback logs under the "MessageFragment" tag, and only
 * onRequestToJoinReceived (stores the request) and onAutoAcceptInvitationFromGroup change state.
 */
public final class MessageGroupChangeListener implements EMGroupChangeListener {

    /**
     * Holds the shared groupList, fetchGroupInfo and the object this listener locks on.
     */
    public final MessageFragmentEaseMob fragment;

    public MessageGroupChangeListener(MessageFragmentEaseMob fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvitationReceived(String groupId, String inviter, String inviteMessage, String extra) {
        // Like most callbacks below, this one logs only the event name and none of its arguments.
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onInvitationReceived: ");
    }

    @Override
    public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
        // The log joins group id, name and reason with "|". The applicant is not logged.
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", LogHelper.buildLog("onRequestToJoinReceived: ", groupId, "|", groupName, "|")
                .append(reason)
                .toString());
        // Kept for the group's approval screen, one row per applicant.
        GroupApplyInfo info = new GroupApplyInfo();
        info.setGroupId(groupId);
        info.setGroupName(groupName);
        info.setApplicant(applicant);
        info.setReason(reason);
        // Deleting by group and applicant before inserting means a repeated request replaces the
        // older row, so the newest reason and group name win.
        AppDatabase.getInstance().groupApplyDao().delete(groupId, applicant);
        AppDatabase.getInstance().groupApplyDao().insert(info);
        // The applicant's profile, for the approval screen's row, through the chat kit's user-profile provider.
        new Factory(14).fetchUsers(Collections.singletonList(applicant), profiles -> null);
    }

    @Override
    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", LogHelper.buildLog("onRequestToJoinAccepted: ", groupId, "|", groupName, "|")
                .append(accepter)
                .toString());
    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
        // The four-argument variant logs group id, name, decliner and reason.
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", LogHelper.appendLog(LogHelper.buildLog("onRequestToJoinDeclined: ", groupId, "|", groupName, "|"), decliner, "|", reason));
    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason, String applicant) {
        // Writes the same line as the four-argument variant; the applicant argument is not logged.
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", LogHelper.appendLog(LogHelper.buildLog("onRequestToJoinDeclined: ", groupId, "|", groupName, "|"), decliner, "|", reason));
    }

    @Override
    public void onInvitationAccepted(String groupId, String invitee, String reason) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onInvitationAccepted: ");
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onInvitationDeclined: ");
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onUserRemoved: ");
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onGroupDestroyed: ");
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", LogHelper.buildLog("onAutoAcceptInvitationFromGroup: ", groupId, "|", inviter, "|")
                .append(inviteMessage)
                .toString());
        // Locking on the fragment makes the contains check and the add one step with respect to
        // other code that locks on the fragment. Two auto-accepts for the same group therefore
        // cannot both treat it as new.
        synchronized (fragment) {
            com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "checkNewGroups: " + groupId + "|myGroups:" + com.bumptech.glide.b_2.m().f(fragment.groupList));
            // A repeated invitation for a group already in groupList posts no event.
            if (!fragment.groupList.contains(groupId)) {
                fragment.groupList.add(groupId);
                UserSession2 session = UserSession.session;
                // Logged-in users get a notice that they joined automatically. Guests get a
                // welcome saying guest mode only allows browsing messages.
                String tips = session.isLoggedIn() ? "温馨提示：您已自动加入群聊" : "欢迎进入群聊，游客模式仅支持浏览消息";
                UserInfo userInfo = session.getCurrentUser();
                // With no current user the nickname is empty, so GroupJoinTipsHandler sends no
                // welcome line for this event.
                String nickName = userInfo == null ? "" : userInfo.getNickName();
                RxEventBus.getInstance().post(new GroupJoinEvent(nickName, groupId, tips));
            }
            // Runs for new and known groups alike, so group details are fetched on every
            // auto-accept.
            fragment.fetchGroupInfo(groupId);
        }
    }

    @Override
    public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onMuteListAdded: ");
    }

    @Override
    public void onMuteListRemoved(String groupId, List<String> mutes) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onMuteListRemoved: ");
    }

    @Override
    public void onAdminAdded(String groupId, String administrator) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onAdminAdded: ");
    }

    @Override
    public void onAdminRemoved(String groupId, String administrator) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onAdminRemoved: ");
    }

    @Override
    public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onOwnerChanged: ");
    }

    @Override
    public void onMemberJoined(String groupId, String member) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onMemberJoined: ");
    }

    @Override
    public void onMemberExited(String groupId, String member) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onMemberExited: ");
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onAnnouncementChanged: ");
    }

    @Override
    public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onSharedFileAdded: ");
    }

    @Override
    public void onSharedFileDeleted(String groupId, String fileId) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onSharedFileDeleted: ");
    }

    @Override
    public void onAllMemberMuteStateChanged(String groupId, boolean state) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onAllMemberMuteStateChanged: ");
    }

    @Override
    public void onWhiteListAdded(String groupId, List<String> usernames) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onWhiteListAdded: ");
    }

    @Override
    public void onWhiteListRemoved(String groupId, List<String> usernames) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onWhiteListRemoved: ");
    }

    @Override
    public void onGroupMemberAttributeChanged(String groupId, String userId, Map<String, String> map, String from) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onGroupMemberAttributeChanged: ");
    }

    @Override
    public void onStateChanged(EMGroup emGroup, boolean state) {
        // state is written to the log as the group's disabled flag, alongside its id.
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onStateChanged: isDisabled=" + state + ", groupId=" + emGroup.getGroupId());
    }

    @Override
    public void onSpecificationChanged(EMGroup emGroup) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "MessageFragment", "onSpecificationChanged: ");
    }
}
