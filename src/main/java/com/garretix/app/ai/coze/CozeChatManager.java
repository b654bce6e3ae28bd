/*
 * Keeps one CozeRobotChat per built-in AI bot, keyed by the IM user id the bot appears as.
 * initAIRobotList must run first: it restores a chat for each bot with a saved conversation. For
 * each bot without one, it creates a new IM conversation with the welcome message and a database
 * row. The other methods look up the chat by IM user id and do nothing when none is registered.
 */
package com.garretix.app.ai.coze;

import android.text.TextUtils;

import com.bumptech.glide.d_2;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.garretix.app.ai.AIRobot;
import com.garretix.app.db.AppDatabase;
import com.garretix.app.db.entity.AIRobotConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CozeChatManager {
    private static final List<AIRobot> AI_ROBOT_LIST;
    private static final String TAG = "CozeChatManager";

    /**
     * Filled only by initAIRobotList; a repeat call replaces each entry with a new CozeRobotChat.
     */
    private final Map<String, CozeRobotChat> cozeChatMap = new HashMap<>();

    /**
     * The JVM initialises this holder on first access to INSTANCE, so the manager is built lazily
     * and only once.
     */
    public static class InstanceHolder {
        static final CozeChatManager INSTANCE = new CozeChatManager();

        private InstanceHolder() {
        }
    }

    private CozeChatManager() {
    }

    public static CozeChatManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    static {
        AI_ROBOT_LIST = new ArrayList<>();
        AI_ROBOT_LIST.add(new AIRobot("攻略君",
                "YOUR_COZE_BOT_ID_1",
                "04c1a9a5003f4a72bf0f7db0284531ab",
                "你好呀，游戏攻略相关的问题都可以找我交流哦~"));
        AI_ROBOT_LIST.add(new AIRobot("小暖・星语者",
                "YOUR_COZE_BOT_ID_2",
                "59418c2a8d8e4969af0ef3108c668352",
                "我是小暖・星语者，您的情感陪伴~"));
        AI_ROBOT_LIST.add(new AIRobot("情商修炼大师",
                "YOUR_COZE_BOT_ID_3",
                "54aa7ac9193b435cbe0aa35398f7cf54",
                "终于等到您上线了，有兴趣和我一起修炼情商吗？"));
    }


    /**
     * The bot that appears as this IM user, or null.
     */
    public static AIRobot findRobot(String hxUserId) {
        // A linear scan over the three fixed bots; a null hxUserId matches nothing and returns
        // null.
        for (AIRobot robot : AI_ROBOT_LIST) {
            if (robot.getHxUserId().equals(hxUserId)) {
                return robot;
            }
        }
        return null;
    }

    /**
     * Messages for an IM user with no registered chat are dropped, including any sent before
     * initAIRobotList.
     */
    public void filterChatWithCoze(String hxUserId, String message) {
        CozeRobotChat cozeRobotChat = cozeChatMap.get(hxUserId);
        if (cozeRobotChat == null) {
            return;
        }

        cozeRobotChat.chat(message);
    }


    public void initAIRobotList(String coversationId) {
        // Stored rows are fetched once, and each bot is matched against them by botid with a
        // null-safe compare; the first match wins.
        List<AIRobotConversation> aiRobotConversationList = AppDatabase.getInstance().aiRobotConversationDao().queryByHxUserId(coversationId);

        for (AIRobot robot : AI_ROBOT_LIST) {
            AIRobotConversation conversation = null;
            for (AIRobotConversation tmp : aiRobotConversationList) {
                if (TextUtils.equals(robot.getBotid(), tmp.getBotid())) {
                    conversation = tmp;
                    break;
                }
            }

            CozeRobotChat cozeRobotChat;
            if (conversation == null) {
                d_2.s(3, TAG, "createRobotConversation");
                // No saved row: start a fresh chat and IM conversation seeded with the welcome
                // message, then persist the bot id, IM user id and current time.
                cozeRobotChat = new CozeRobotChat(robot.getBotid(), robot.getHxUserId());
                cozeRobotChat.createHxConversation(robot.getWelcomeMsg());

                AIRobotConversation aiRobotConversation = new AIRobotConversation();
                aiRobotConversation.setBotid(robot.getBotid());
                aiRobotConversation.setBotHxUserId(robot.getHxUserId());
                aiRobotConversation.setCreateTime(System.currentTimeMillis());
                AppDatabase.getInstance().aiRobotConversationDao().insert(aiRobotConversation);
            }
            else {
                d_2.s(3, TAG, "conversation.getConversationId()=" + conversation.getConversationId());
                // A saved row exists: rebuild the chat from the stored ids, including its
                // conversation id, without sending the welcome message again.
                cozeRobotChat = new CozeRobotChat(conversation.getBotid(),
                        conversation.getBotHxUserId(),
                        conversation.getConversationId());
            }
            cozeChatMap.put(robot.getHxUserId(), cozeRobotChat);
        }

    }

    public void registerRobotStateCallback(String hxUserId, ChatBridgeHelper.IRobotStateCallback callback) {
        d_2.s(3, TAG, "registerRobotStateCallback: " + hxUserId);
        CozeRobotChat cozeRobotChat = cozeChatMap.get(hxUserId);
        if (cozeRobotChat == null) {
            return;
        }

        cozeRobotChat.setStateCallback(callback);
    }

    public void unregisterRobotStateCallback(String hxUserId) {
        d_2.s(3, TAG, "unregisterRobotStateCallback: " + hxUserId);
        CozeRobotChat cozeRobotChat = cozeChatMap.get(hxUserId);
        if (cozeRobotChat == null) {
            return;
        }

        // Passing null detaches the callback while the chat stays in the map.
        cozeRobotChat.setStateCallback(null);
    }
}
