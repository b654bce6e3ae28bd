package com.garretix.app.ai.coze;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.garretix.app.AppContext;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.RequestModel;
import com.garretix.app.db.AppDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One user's chat with one bot. Each message goes to the chat-bot API (base address
 * cozeApiBaseUrl in app_config.json) as a non-streamed chat; the backend then sends the bot's
 * answers to the user from the bot's IM user. The API's conversation id is kept for the next message
 * and stored for the bot once it is first known.
 */
public class CozeRobotChat {
    private static final String TAG = "CozeRobotChat";
    /** States passed to the state callback: waiting for the bot, answered, failed. */
    public static final int STATE_REPLYING = 1;
    public static final int STATE_REPLIED = 0;
    public static final int STATE_FAILED = -1;

    /** How long to wait between two reads of a running chat's state. */
    private static final long POLL_INTERVAL_MS = 1000L;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    protected final String botId;
    protected final String hxUserId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String conversationId;
    private volatile ChatBridgeHelper.IRobotStateCallback stateCallback;

    public CozeRobotChat(String botId, String hxUserId) {
        this(botId, hxUserId, null);
    }

    public CozeRobotChat(String botId, String hxUserId, String conversationId) {
        this.botId = botId;
        this.hxUserId = hxUserId;
        this.conversationId = conversationId;
    }

    /** Null stops the state reports. */
    public void setStateCallback(ChatBridgeHelper.IRobotStateCallback callback) {
        this.stateCallback = callback;
    }

    /**
     * Opens the IM conversation with the bot by saving its greeting as a message from the bot, once: only while the
     * signed-in IM user has no message with the bot.
     */
    public void createHxConversation(String welcomeMsg) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(hxUserId);
        if (conversation == null || conversation.getAllMsgCount() == 0) {
            saveBotMessage(welcomeMsg);
        }
    }

    /**
     * Sends the message asynchronously; the answers arrive on the main thread. An empty message
     * is not sent.
     */
    public void chat(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ChatRequest chatRequest = new ChatRequest();
        chatRequest.setBot_id(botId);
        chatRequest.setUser_id(EMClient.getInstance().getCurrentUser());
        chatRequest.setChat_id(conversationId);
        chatRequest.setStream(false);
        chatRequest.setAuto_save_history(true);
        chatRequest.addChatMessage("user", message, "text");

        HttpUrl.Builder url = apiUrl("v3/chat").newBuilder();
        if (conversationId != null) {
            url.addQueryParameter("conversation_id", conversationId);
        }
        Request request = new Request.Builder().url(url.build())
                .post(RequestBody.create(GSON.toJson(chatRequest), JSON)).build();
        notifyState(STATE_REPLYING, message);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    ChatResponse chatResponse = GSON.fromJson(r.body().string(), ChatResponse.class);
                    ChatResponse.ChatObject data = chatResponse == null ? null : chatResponse.getData();
                    if (data == null || chatResponse.getCode() != 0) {
                        fail(chatResponse == null ? "HTTP " + r.code() : chatResponse.getCode() + " " + chatResponse.getMsg());
                        return;
                    }
                    // A non-streamed chat is created still running: its state is read again until it ends.
                    while ("created".equals(data.getStatus()) || "in_progress".equals(data.getStatus())) {
                        Thread.sleep(POLL_INTERVAL_MS);
                        data = retrieveChat(data.getConversation_id(), data.getId());
                    }
                    if (!"completed".equals(data.getStatus())) {
                        fail(data.getLast_error() != null ? data.getLast_error().getMsg() : "chat " + data.getStatus());
                        return;
                    }
                    keepConversationId(data.getConversation_id());
                    List<String> answers = fetchAnswers(data.getConversation_id(), data.getId());
                    mainHandler.post(() -> {
                        for (String answer : answers) {
                            onAnswer(answer);
                        }
                        notifyState(STATE_REPLIED, answers.isEmpty() ? "" : answers.get(answers.size() - 1));
                    });
                } catch (IOException | InterruptedException | RuntimeException e) {
                    fail(e.toString());
                }
            }
        });
    }

    /**
     * Sends one answer of the bot to the user through the backend, which delivers it from the bot's
     * IM user; runs on the main thread.
     */
    protected void onAnswer(String answer) {
        Map<String, String> params = new HashMap<>();
        params.put("fromUserId", hxUserId);
        params.put("toUserId", EMClient.getInstance().getCurrentUser());
        params.put("content", answer);
        send(AppContext.sharedApiService.sendTxtMsgToUser(params));
    }

    protected void send(Observable<BaseResponse<Void>> request) {
        RequestModel.request(request).subscribe(response -> { }, error -> fail(String.valueOf(error)));
    }

    private void saveBotMessage(String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(hxUserId);
        message.setTo(EMClient.getInstance().getCurrentUser());
        message.setChatType(EMMessage.ChatType.Chat);
        message.setBody(new EMTextMessageBody(text));
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    private ChatResponse.ChatObject retrieveChat(String conversationId, String chatId) throws IOException {
        HttpUrl url = apiUrl("v3/chat/retrieve").newBuilder()
                .addQueryParameter("conversation_id", conversationId)
                .addQueryParameter("chat_id", chatId).build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ChatResponse chatResponse = GSON.fromJson(response.body().string(), ChatResponse.class);
            if (chatResponse == null || chatResponse.getData() == null || chatResponse.getCode() != 0) {
                throw new IOException(chatResponse == null ? "HTTP " + response.code() : chatResponse.getCode() + " " + chatResponse.getMsg());
            }
            return chatResponse.getData();
        }
    }

    private List<String> fetchAnswers(String conversationId, String chatId) throws IOException {
        HttpUrl url = apiUrl("v3/chat/message/list").newBuilder()
                .addQueryParameter("conversation_id", conversationId)
                .addQueryParameter("chat_id", chatId).build();
        List<String> answers = new ArrayList<>();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (body.get("code").getAsInt() != 0) {
                throw new IOException(body.get("code").getAsInt() + " " + body.get("msg").getAsString());
            }
            for (JsonElement item : body.getAsJsonArray("data")) {
                JsonObject message = item.getAsJsonObject();
                if ("assistant".equals(message.get("role").getAsString()) && "answer".equals(message.get("type").getAsString())) {
                    answers.add(message.get("content").getAsString());
                }
            }
        }
        return answers;
    }

    private void keepConversationId(String id) {
        if (TextUtils.isEmpty(id) || id.equals(conversationId)) {
            return;
        }
        conversationId = id;
        saveConversationId(id);
    }

    /** Stores the bot's conversation id; runs on the network thread, off the main thread. */
    protected void saveConversationId(String id) {
        AppDatabase.getInstance().aiRobotConversationDao().updateConversationId(id, botId);
    }

    private void fail(String reason) {
        d_2.s(5, TAG, "chat with " + botId + " failed: " + reason);
        mainHandler.post(() -> notifyState(STATE_FAILED, reason));
    }

    private void notifyState(int state, String msg) {
        ChatBridgeHelper.IRobotStateCallback callback = stateCallback;
        if (callback != null) {
            callback.onStateChange(hxUserId, state, msg);
        }
    }

    private static HttpUrl apiUrl(String path) {
        return HttpUrl.get(AppConfig.getInstance().getCozeApiBaseUrl()).resolve(path);
    }
}
