/*
 * Implements every message callback as an empty body, so a subclass overrides only the events it
 * handles. Received, read, delivered, edited and recalled messages, group read receipts, reactions
 * and pins otherwise pass through silently.
 */
package com.hyphenate.easeui.interfaces;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;
import com.hyphenate.chat.EMMessageReactionChange;
import com.hyphenate.chat.EMRecallMessageInfo;

import java.util.List;

public class ChatUIKitMessageListener implements EMMessageListener {

    /**
     * The final modifier binds only this body; an overriding method may declare the list parameter
     * without it.
     */
    @Override
    public void onMessageReceived(final List<EMMessage> messages) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessageDelivered(List<EMMessage> message) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessageContentChanged(EMMessage messageModifiy, String operatorId, long operationTime) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessageRecalledWithExt(List<EMRecallMessageInfo> messageRecallInfos) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onGroupMessageRead(List<EMGroupReadAck> groupMessageAckList) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReadAckForGroupMessageUpdated() {

    }

    /**
     * Reaction and pin changes do nothing here either, so overriding one of them leaves the other
     * inherited as a no-op.
     */
    @Override
    public void onReactionChanged(List<EMMessageReactionChange> messageReactionChanges) {

    }

    @Override
    public void onMessagePinChanged(String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {

    }
}
