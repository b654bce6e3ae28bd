// Stand-in for the chat-bot API that CozeRobotChat calls: each chat is answered with a plain reply made from the message.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Under the path of cozeApiBaseUrl: POST v3/chat takes the chat request (conversation_id in the
 * query, else chat_id in the body, else a new conversation) and answers with the chat still in
 * progress; GET v3/chat/retrieve?conversation_id=&chat_id= gives it completed, and
 * GET v3/chat/message/list?conversation_id=&chat_id= lists its answer. The reply is the text of
 * the last user message. Envelope {"code": 0, "msg": "", "data": ...}; a refusal has a non-zero
 * code.
 */
final class BotHandler implements HttpHandler {
    private static final Gson GSON = new Gson();

    private static final class BotException extends RuntimeException {
        final int code;

        BotException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final String base;
    private final AtomicLong nextId = new AtomicLong(7_000_000_000_000_000_000L);
    // chat id -> the answer message of that chat, and the chat as it ended
    private final Map<String, Map<String, Object>> answers = new HashMap<>();
    private final Map<String, Map<String, Object>> chats = new HashMap<>();

    private BotHandler(String base) {
        this.base = base;
    }

    static void register(HttpServer server, JsonObject config) {
        String base = URI.create(config.get("cozeApiBaseUrl").getAsString()).getPath();
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        server.createContext(base, new BotHandler(base));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(base.length());
        Map<String, String> query = BackendServer.query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            Object data;
            if (path.equals("v3/chat") && exchange.getRequestMethod().equals("POST")) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                data = chat(JsonParser.parseString(text).getAsJsonObject(), query.get("conversation_id"));
            } else if (path.equals("v3/chat/retrieve")) {
                data = chat(query.get("conversation_id"), query.get("chat_id"));
            } else if (path.equals("v3/chat/message/list")) {
                data = messages(query.get("conversation_id"), query.get("chat_id"));
            } else {
                throw new BotException(404, "No such API: " + path);
            }
            reply.put("code", 0);
            reply.put("msg", "");
            reply.put("data", data);
        } catch (BotException e) {
            status = e.code == 404 ? 404 : 200;
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        } catch (IllegalStateException | JsonParseException e) {
            reply.put("code", 4000);
            reply.put("msg", "Malformed request: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private Map<String, Object> chat(JsonObject request, String conversationId) {
        String botId = string(request, "bot_id");
        if (botId == null || botId.isEmpty()) {
            throw new BotException(4000, "bot_id is required");
        }
        String question = null;
        JsonElement list = request.get("additional_messages");
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                if (item.isJsonObject() && "user".equals(string(item.getAsJsonObject(), "role"))) {
                    question = string(item.getAsJsonObject(), "content");
                }
            }
        }
        if (question == null || question.trim().isEmpty()) {
            throw new BotException(4000, "additional_messages holds no user message");
        }
        if (conversationId == null || conversationId.isEmpty()) {
            conversationId = string(request, "chat_id");
        }
        if (conversationId == null || conversationId.isEmpty()) {
            conversationId = String.valueOf(nextId.incrementAndGet());
        }
        String chatId = String.valueOf(nextId.incrementAndGet());
        long now = System.currentTimeMillis() / 1000;

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", String.valueOf(nextId.incrementAndGet()));
        answer.put("conversation_id", conversationId);
        answer.put("bot_id", botId);
        answer.put("chat_id", chatId);
        answer.put("role", "assistant");
        answer.put("type", "answer");
        answer.put("content", question.trim());
        answer.put("content_type", "text");

        Map<String, Object> chat = new LinkedHashMap<>();
        chat.put("id", chatId);
        chat.put("conversation_id", conversationId);
        chat.put("bot_id", botId);
        chat.put("created_at", now);
        Map<String, Object> completed = new LinkedHashMap<>(chat);
        completed.put("completed_at", now);
        completed.put("status", "completed");
        synchronized (answers) {
            answers.put(chatId, answer);
            chats.put(chatId, completed);
        }
        chat.put("status", "in_progress");
        return chat;
    }

    private Map<String, Object> chat(String conversationId, String chatId) {
        Map<String, Object> chat;
        synchronized (answers) {
            chat = chatId == null ? null : chats.get(chatId);
        }
        if (chat == null || !chat.get("conversation_id").equals(conversationId)) {
            throw new BotException(4200, "No chat " + chatId + " in conversation " + conversationId);
        }
        return chat;
    }

    private List<Map<String, Object>> messages(String conversationId, String chatId) {
        Map<String, Object> answer;
        synchronized (answers) {
            answer = chatId == null ? null : answers.get(chatId);
        }
        if (answer == null || !answer.get("conversation_id").equals(conversationId)) {
            throw new BotException(4200, "No chat " + chatId + " in conversation " + conversationId);
        }
        List<Map<String, Object>> messages = new ArrayList<>();
        messages.add(answer);
        return messages;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
