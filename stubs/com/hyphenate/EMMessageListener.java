// Stand-in for the IM SDK's com.hyphenate.EMMessageListener.
package com.hyphenate;

import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;
import com.hyphenate.chat.EMMessageReactionChange;
import com.hyphenate.chat.EMRecallMessageInfo;

import java.util.List;

public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {}

    default void onMessageRead(List<EMMessage> messages) {}

    default void onMessageDelivered(List<EMMessage> messages) {}

    default void onMessageContentChanged(EMMessage messageModified, String operatorId, long operationTime) {}

    default void onMessageRecalledWithExt(List<EMRecallMessageInfo> recallMessageInfo) {}

    default void onGroupMessageRead(List<EMGroupReadAck> groupReadAcks) {}

    default void onReadAckForGroupMessageUpdated() {}

    default void onReactionChanged(List<EMMessageReactionChange> messageReactionChangeList) {}

    default void onMessagePinChanged(String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {}
}
