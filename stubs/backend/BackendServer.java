// Stand-in for the app's backend: an HTTP server on this machine that serves the ApiService endpoints the app calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Listens at the address of apiBaseUrl in app_config.json and answers every call in the envelope
 * the app reads: {"code": "200", "msg": "success", "data": ...}; a refused call carries its own
 * code and msg and no data ("1001" wrong SMS code, "1002" expired code, "400", "403", "404").
 */
public final class BackendServer {
    public static final String SUCCESS = "200";

    interface Endpoint {
        Object handle(JsonObject body, Map<String, String> query);
    }

    private static final Gson GSON = new Gson();
    private static HttpServer server;

    private BackendServer() {
    }

    /** Starts the server with fresh state; the path is that of app_config.json. */
    public static synchronized void start(String configPath) throws IOException {
        if (server != null) {
            return;
        }
        JsonObject config = JsonParser.parseString(Files.readString(Path.of(configPath))).getAsJsonObject();
        URI base = URI.create(config.get("apiBaseUrl").getAsString());
        Store store = new Store(config.get("reviewerRoleName").getAsString(), config.get("seedGroupName").getAsString());
        Map<String, Endpoint> routes = routes(store);
        HttpServer s = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort() < 0 ? 80 : base.getPort()), 0);
        s.createContext("/", exchange -> handle(exchange, routes));
        OssHandler.register(s, config);
        BotHandler.register(s, config);
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        String config = args.length > 0 ? args[0] : "src/main/assets/app_config.json";
        start(config);
        System.out.println("[backend] listening on " + server.getAddress() + " (config " + config + "); reviewer phone "
                + Store.REVIEWER_PHONE);
    }

    private static Map<String, Endpoint> routes(Store s) {
        Map<String, Endpoint> r = new HashMap<>();
        r.put("/user/getVerificationCode", s::getVerificationCode);
        r.put("/user/accountLogin", s::accountLogin);
        r.put("/user/registerAgentUser", s::registerAgentUser);
        r.put("/user/getUserSig", s::getUserSig);
        r.put("/user/sendTxtMsgToUser", s::sendTxtMsgToUser);
        r.put("/user/sendTxtMsgToGroup", s::sendTxtMsgToGroup);
        r.put("/user/queryUserInfoById", s::getUserInfo);
        r.put("/user/getAuthorInfo", s::getAuthorInfo);
        r.put("/user/updateUserInfo", s::updateUserInfo);
        r.put("/user/operateFollow", s::follow);
        r.put("/user/getFollowedUserList", s::followedList);
        r.put("/user/getFansUserList", s::fansList);
        r.put("/user/getInterrelatedList", s::interrelatedList);
        r.put("/workManager/publish", s::publish);
        r.put("/workManager/getAllRecommendPublished", s::recommended);
        r.put("/workManager/getFollowingUsersWorks", s::followingUsersWorks);
        r.put("/workManager/getAllWorksByUserId", s::worksByUser);
        r.put("/workManager/getAuthorWorks", s::authorWorks);
        r.put("/workManager/getAllWorksByStatus", s::worksByStatus);
        r.put("/workManager/getWorksByCategoryIdAndGameId", s::worksByGameCategory);
        r.put("/workManager/getAllCollectWorksByUserId", s::collectedWorks);
        r.put("/workManager/getWorkDetailById", s::workDetail);
        r.put("/workManager/operateLike", s::like);
        r.put("/workManager/operateCollect", s::collect);
        r.put("/workManager/changeStatus", s::changeStatus);
        r.put("/workManager/publishComment", s::publishComment);
        r.put("/workManager/getAllCommentByWorkId", s::commentList);
        r.put("/workManager/operateLikeComment", s::likeComment);
        r.put("/workManager/deleteCommentByRowId", s::deleteComment);
        r.put("/gameManager/getAllGames", s::allGames);
        r.put("/group/getBindGamesByGroupId", s::bindGames);
        r.put("/group/getAllGroupList", s::allGroups);
        r.put("/group/addUserToGroup", s::addUserToGroup);
        r.put("/searchManager/searchAll", s::searchAll);
        r.put("/reportManager/getAllReportType", s::reportTypes);
        r.put("/reportManager/commitReport", s::commitReport);
        r.put("/logManager/commEnterAppInfo", s::enterApp);
        return r;
    }

    private static void handle(HttpExchange exchange, Map<String, Endpoint> routes) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            Endpoint endpoint = routes.get(exchange.getRequestURI().getPath());
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            if (endpoint == null) {
                status = 404;
                reply.put("code", "404");
                reply.put("msg", "No such endpoint");
            } else {
                Object data = endpoint.handle(body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                        query(exchange.getRequestURI().getRawQuery()));
                reply.put("code", SUCCESS);
                reply.put("msg", "success");
                reply.put("data", data);
            }
        } catch (Store.ApiException e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        } catch (JsonParseException | NumberFormatException e) {
            reply.put("code", "400");
            reply.put("msg", "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", "500");
            reply.put("msg", "Server error: " + e);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }
}
