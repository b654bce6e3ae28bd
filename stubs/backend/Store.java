// Stand-in for the app's backend: the in-memory state and the work behind each endpoint.
package backend;

import backend.Models.Code;
import backend.Models.Comment;
import backend.Models.Game;
import backend.Models.Group;
import backend.Models.Report;
import backend.Models.Resource;
import backend.Models.User;
import backend.Models.Work;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.ImServer;
import com.hyphenate.exceptions.HyphenateException;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every endpoint method takes the JSON body and the query parameters and returns the "data" of
 * the answer; a refusal is an ApiException carrying the envelope's code.
 */
final class Store {
    static final String AGENT = "AGENT";
    static final String USER = "USER";
    static final List<String> STATUSES = Arrays.asList("review", "published", "reject", "deleted");
    static final List<String> SCENES = Arrays.asList("comment", "work", "account");
    static final String REVIEWER_PHONE = "13800000000";
    /** The IM user that server notices come from (one that the app's ChatBridgeHelper.isSystemUser knows). */
    static final String SYSTEM_USER = "administrator";
    /** The IM user that the group bot's messages come from. */
    static final String GROUP_BOT = "groupassistant";
    static final String GUILD_NAME = "Dungeon Quest Guild";
    private static final long CODE_TTL = 5 * 60 * 1000L;
    private static final long SIG_TTL = 30L * 24 * 60 * 60 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class ApiException extends RuntimeException {
        final String code;

        ApiException(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final String reviewerRole;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Work> works = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, Game> games = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, String> reportTypes = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<String[]> enterLog = new ArrayList<>();
    private long seq;

    Store(String reviewerRole, String seedGroupName) {
        this.reviewerRole = reviewerRole;
        String[][] seedGames = {
                {"Sky Racers", "Guides", "Highlights", "Fan art"},
                {"Dungeon Quest", "Builds", "Boss fights", "Memes"},
                {"Farm Days", "Layouts", "Events"}};
        for (String[] g : seedGames) {
            Game game = new Game();
            game.id = String.valueOf(games.size() + 1);
            game.name = g[0];
            for (int i = 1; i < g.length; i++) {
                game.categories.put(game.id + "0" + i, g[i]);
            }
            games.put(game.id, game);
        }
        for (String t : new String[]{"垃圾广告", "色情低俗", "辱骂骚扰", "违法违规", "侵犯权益", "其他"}) {
            reportTypes.put(String.valueOf(reportTypes.size() + 1), t);
        }
        User reviewer = newUser(reviewerRole, "Reviewer");
        reviewer.phoneNumber = REVIEWER_PHONE;
        Group racers = new Group();
        racers.groupId = ImServer.get().createGroup("Sky Racers club", reviewer.hxUserId, false);
        racers.groupName = "Sky Racers club";
        racers.description = "Garretix players of Sky Racers";
        racers.gameIds.add("1");
        racers.members.add(reviewer.userId);
        groups.put(racers.groupId, racers);
        Group group = new Group();
        group.groupId = ImServer.get().createGroup(seedGroupName, reviewer.hxUserId, false);
        group.groupName = seedGroupName;
        group.description = "The community group for every game";
        group.gameIds.addAll(games.keySet());
        group.members.add(reviewer.userId);
        groups.put(group.groupId, group);
        Group guild = new Group();
        guild.groupId = ImServer.get().createGroup(GUILD_NAME, reviewer.hxUserId, true);
        guild.groupName = GUILD_NAME;
        guild.description = "Joining needs the owner's approval";
        guild.gameIds.add("2");
        guild.members.add(reviewer.userId);
        groups.put(guild.groupId, guild);
        ImServer.get().setUserInfo(SYSTEM_USER, "系统通知", null);
        ImServer.get().setUserInfo(GROUP_BOT, "群助手", null);
    }

    // ---- accounts ----

    Object getVerificationCode(JsonObject b, Map<String, String> q) {
        String phone = q.get("phoneNumber");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ApiException("400", "Invalid phone number");
        }
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1_000_000));
        code.expiresAt = System.currentTimeMillis() + CODE_TTL;
        codes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code.code);
        return new LinkedHashMap<>();
    }

    Object accountLogin(JsonObject b, Map<String, String> q) {
        String phone = need(b, "phoneNumber");
        Code code = codes.get(phone);
        if (code == null || !code.code.equals(need(b, "code"))) {
            throw new ApiException("1001", "Wrong verification code");
        }
        codes.remove(phone);
        if (code.expiresAt < System.currentTimeMillis()) {
            throw new ApiException("1002", "Verification code expired");
        }
        User u = users.values().stream().filter(x -> phone.equals(x.phoneNumber)).findFirst().orElse(null);
        boolean fresh = u == null;
        if (fresh) {
            u = newUser(USER, "User" + phone.substring(phone.length() - 4));
            u.phoneNumber = phone;
        }
        u.lastLogin = now();
        issueSig(u, true);
        if (fresh) {
            notice(u, "FIRSTLETTER", "欢迎加入！", Map.of("letterTitle", "欢迎加入", "letterContent",
                    "在这里分享你的游戏作品，结识同好，加入群聊一起玩吧。", "letterEnd", "—— 运营团队"));
        }
        return userView(u, u.userId, true);
    }

    Object registerAgentUser(JsonObject b, Map<String, String> q) {
        String deviceId = need(b, "agentUserId");
        User u = users.values().stream()
                .filter(x -> AGENT.equals(x.role) && deviceId.equals(x.agentUserId)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(AGENT, "Visitor" + (10000 + users.size()));
            u.agentUserId = deviceId;
        }
        issueSig(u, false);
        return sigView(u);
    }

    Object getUserSig(JsonObject b, Map<String, String> q) {
        User u = needUser(b, "userId");
        issueSig(u, false);
        return sigView(u);
    }

    Object getUserInfo(JsonObject b, Map<String, String> q) {
        User u = needUser(b, "userId");
        return userView(u, u.userId, true);
    }

    Object getAuthorInfo(JsonObject b, Map<String, String> q) {
        return userView(needUser(b, "userId"), null, false);
    }

    Object updateUserInfo(JsonObject b, Map<String, String> q) {
        User u = needUser(b, "userId");
        String nick = str(b, "nickName");
        String description = str(b, "description");
        if (nick != null && (nick.isBlank() || nick.length() > 20)) {
            throw new ApiException("400", "A nickname has 1 to 20 characters");
        }
        if (description != null && description.length() > 100) {
            throw new ApiException("400", "A description has at most 100 characters");
        }
        if (nick != null) {
            u.nickName = nick.trim();
        }
        if (description != null) {
            u.description = description;
        }
        if (str(b, "avatarUrl") != null) {
            u.avatarUrl = str(b, "avatarUrl");
        }
        ImServer.get().setUserInfo(u.hxUserId, u.nickName, u.avatarUrl);
        return null;
    }

    // ---- works ----

    Object publish(JsonObject b, Map<String, String> q) {
        User u = needMember(b, "userId");
        Work w = new Work();
        w.title = str(b, "title");
        w.content = str(b, "content");
        if (b.get("urls") instanceof JsonArray) {
            for (JsonElement e : b.getAsJsonArray("urls")) {
                w.urls.add(gson.fromJson(e, Resource.class));
            }
        }
        if (w.urls.isEmpty() && isEmpty(w.title) && isEmpty(w.content)) {
            throw new ApiException("400", "A work needs a title, a text or media");
        }
        w.gameId = str(b, "gameId");
        Game game = w.gameId == null ? null : games.get(w.gameId);
        if (w.gameId != null && game == null) {
            throw new ApiException("404", "No such game");
        }
        for (String c : ids(b, "gameCateGoryList")) {
            if (game == null || !game.categories.containsKey(c)) {
                throw new ApiException("404", "No such category of the game");
            }
            w.categoryIds.add(c);
        }
        w.visibility.addAll(ids(b, "visibilityList"));
        if (w.visibility.isEmpty()) {
            w.visibility.add("1");
        }
        w.seq = ++seq;
        w.id = String.valueOf(works.size() + 1);
        w.userId = u.userId;
        w.status = "review";
        w.created = w.updated = now();
        w.ipLocation = "Local";
        works.put(w.id, w);
        return w.id;
    }

    Object recommended(JsonObject b, Map<String, String> q) {
        List<String> vis = ids(b, "visibilityList");
        return worksList(q, str(b, "userId"), w -> "published".equals(w.status) && w.visibility.containsAll(vis),
                newestFirst());
    }

    Object followingUsersWorks(JsonObject b, Map<String, String> q) {
        String viewer = needUser(b, "userId").userId;
        Set<String> followed = followed(viewer);
        return worksList(q, viewer, w -> "published".equals(w.status) && followed.contains(w.userId),
                newestFirst());
    }

    Object worksByUser(JsonObject b, Map<String, String> q) {
        String viewer = str(b, "userId");
        String owner = str(b, "workUserId") != null ? str(b, "workUserId") : need(b, "userId");
        boolean all = owner.equals(viewer) || isReviewer(viewer);
        return worksList(q, viewer, w -> owner.equals(w.userId)
                && (all ? !"deleted".equals(w.status) : "published".equals(w.status)), newestFirst());
    }

    Object authorWorks(JsonObject b, Map<String, String> q) {
        String owner = need(b, "workUserId");
        return worksList(q, str(b, "userId"), w -> owner.equals(w.userId) && "published".equals(w.status),
                newestFirst());
    }

    Object worksByStatus(JsonObject b, Map<String, String> q) {
        String status = needStatus(b);
        User u = needUser(b, "userId");
        boolean all = isReviewer(u.userId);
        return worksList(q, u.userId, w -> status.equals(w.status) && (all || u.userId.equals(w.userId)),
                Comparator.comparingLong(w -> w.seq));
    }

    Object worksByGameCategory(JsonObject b, Map<String, String> q) {
        String gameId = need(b, "gameId");
        String categoryId = str(b, "categoryId");
        return worksList(q, str(b, "userId"), w -> "published".equals(w.status) && gameId.equals(w.gameId)
                && (categoryId == null || w.categoryIds.contains(categoryId)), newestFirst());
    }

    Object collectedWorks(JsonObject b, Map<String, String> q) {
        String userId = needUser(b, "userId").userId;
        Comparator<Work> order = Comparator.comparingLong(w -> w.collects.get(userId));
        return worksList(q, userId, w -> w.collects.containsKey(userId) && visible(w, userId), order.reversed());
    }

    Object workDetail(JsonObject b, Map<String, String> q) {
        String viewer = str(b, "userId");
        Work w = works.get(str(b, "id") != null ? str(b, "id") : need(b, "workId"));
        List<Object> list = new ArrayList<>();
        if (w != null && visible(w, viewer)) {
            list.add(workView(w, viewer));
        }
        return Map.of("worksList", list);
    }

    Object like(JsonObject b, Map<String, String> q) {
        User u = needMember(b, "userId");
        Work w = needWork(need(b, "workId"), u.userId);
        if (operate(b)) {
            if (w.likes.add(u.userId)) {
                notice(users.get(w.userId), u, "like", u.nickName + " 赞了你的作品", w, null);
            }
        } else {
            w.likes.remove(u.userId);
        }
        return Map.of("liked", w.likes.contains(u.userId), "likesCount", w.likes.size());
    }

    Object collect(JsonObject b, Map<String, String> q) {
        User u = needMember(b, "userId");
        Work w = needWork(need(b, "workId"), u.userId);
        if (operate(b)) {
            if (w.collects.putIfAbsent(u.userId, ++seq) == null) {
                notice(users.get(w.userId), u, "collect", u.nickName + " 收藏了你的作品", w, null);
            }
        } else {
            w.collects.remove(u.userId);
        }
        return Map.of("collected", w.collects.containsKey(u.userId), "collectsCount", w.collects.size());
    }

    Object changeStatus(JsonObject b, Map<String, String> q) {
        String status = needStatus(b);
        User u = needUser(b, "userId");
        Work w = works.get(str(b, "id") != null ? str(b, "id") : need(b, "workId"));
        if (w == null || "deleted".equals(w.status)) {
            throw new ApiException("404", "No such work");
        }
        boolean owner = u.userId.equals(w.userId);
        boolean allowed = isReviewer(u.userId) || (owner && ("deleted".equals(status) || "review".equals(status)));
        if (!allowed) {
            throw new ApiException("403", "Not allowed to set this status");
        }
        if (status.equals(w.status)) {
            return 0;
        }
        w.status = status;
        w.updated = now();
        if ("published".equals(status) || "reject".equals(status)) {
            boolean passed = "published".equals(status);
            notice(users.get(w.userId), passed ? "reviewPassed" : "reviewRejected",
                    "你的作品《" + (w.title == null ? "" : w.title) + "》" + (passed ? "已通过审核" : "未通过审核"),
                    passed ? Map.of("worksId", w.id, "click", "前往查看！") : Map.of("worksId", w.id));
        }
        return 1;
    }

    // ---- comments ----

    Object publishComment(JsonObject b, Map<String, String> q) {
        User u = needMember(b, "userId");
        Work w = needWork(need(b, "workId"), u.userId);
        String text = need(b, "textContent");
        if (text.isBlank()) {
            throw new ApiException("400", "A comment needs text");
        }
        String fatherId = str(b, "fatherId");
        boolean top = isEmpty(fatherId) || "0".equals(fatherId);
        Comment father = top ? null : comments.get(fatherId);
        if (!top && (father == null || !w.id.equals(father.workId))) {
            throw new ApiException("404", "No such comment to answer");
        }
        Comment c = new Comment();
        c.seq = ++seq;
        c.rowId = String.valueOf(c.seq);
        c.workId = w.id;
        c.userId = u.userId;
        c.fatherId = father == null ? "0" : "0".equals(father.fatherId) ? father.rowId : father.fatherId;
        User replyTo = findUser(str(b, "replyUserId"));
        c.replyUserId = replyTo != null ? replyTo.userId : father != null ? father.userId : null;
        c.textContent = text;
        c.createTime = now();
        c.ipLocation = "Local";
        comments.put(c.rowId, c);
        if (father == null) {
            notice(users.get(w.userId), u, "comment", u.nickName + " 评论了你的作品：" + text, w, text);
        } else {
            notice(users.get(c.replyUserId), u, "replyComment", u.nickName + " 回复了你的评论：" + text, w, text);
        }
        return commentView(c, u.userId);
    }

    Object commentList(JsonObject b, Map<String, String> q) {
        String viewer = str(b, "userId");
        Work w = needWork(need(b, "workId"), viewer);
        List<Object> list = new ArrayList<>();
        List<Comment> all = comments.values().stream().filter(c -> w.id.equals(c.workId)).collect(Collectors.toList());
        for (int i = all.size() - 1; i >= 0; i--) {
            Comment c = all.get(i);
            if ("0".equals(c.fatherId)) {
                Map<String, Object> view = commentView(c, viewer);
                view.put("childComments", all.stream().filter(x -> c.rowId.equals(x.fatherId))
                        .map(x -> commentView(x, viewer)).collect(Collectors.toList()));
                list.add(view);
            }
        }
        return Map.of("commentList", list);
    }

    Object likeComment(JsonObject b, Map<String, String> q) {
        User u = needMember(b, "userId");
        Comment c = comments.get(need(b, "rowId"));
        if (c == null) {
            throw new ApiException("404", "No such comment");
        }
        if (operate(b)) {
            c.likes.add(u.userId);
        } else {
            c.likes.remove(u.userId);
        }
        return Map.of("isLiked", c.likes.contains(u.userId), "likesCount", c.likes.size());
    }

    Object deleteComment(JsonObject b, Map<String, String> q) {
        User u = needUser(b, "userId");
        Comment c = comments.get(need(b, "rowId"));
        if (c == null) {
            throw new ApiException("404", "No such comment");
        }
        if (!u.userId.equals(c.userId) && !isReviewer(u.userId)) {
            throw new ApiException("403", "Only the author can delete a comment");
        }
        int before = comments.size();
        comments.values().removeIf(x -> x == c || c.rowId.equals(x.fatherId));
        return before - comments.size();
    }

    // ---- follows ----

    Object follow(JsonObject b, Map<String, String> q) {
        User follower = needMember(b, "followerId");
        User target = needUser(b, "followingId");
        if (follower == target) {
            throw new ApiException("400", "You cannot follow yourself");
        }
        Set<String> set = following.computeIfAbsent(follower.userId, k -> new LinkedHashSet<>());
        if (operate(b)) {
            if (set.add(target.userId)) {
                notice(target, follower, "follow", follower.nickName + " 关注了你", null, null);
            }
        } else {
            set.remove(target.userId);
        }
        return Map.of("isFollowing", set.contains(target.userId));
    }

    Object followedList(JsonObject b, Map<String, String> q) {
        String userId = needUser(b, "userId").userId;
        return Map.of("followedList", usersList(followed(userId), userId));
    }

    Object fansList(JsonObject b, Map<String, String> q) {
        String userId = needUser(b, "userId").userId;
        return Map.of("fansUserList", usersList(fans(userId), userId));
    }

    Object interrelatedList(JsonObject b, Map<String, String> q) {
        String userId = needUser(b, "userId").userId;
        Set<String> mutual = new LinkedHashSet<>(followed(userId));
        mutual.retainAll(fans(userId));
        return Map.of("interrelatedList", usersList(mutual, userId));
    }

    // ---- games, groups, search ----

    Object allGames(JsonObject b, Map<String, String> q) {
        return Map.of("gameList", games.values().stream().map(this::gameView).collect(Collectors.toList()));
    }

    Object bindGames(JsonObject b, Map<String, String> q) {
        Group g = needGroup(b);
        return Map.of("gameList", g.gameIds.stream().map(id -> gameView(games.get(id))).collect(Collectors.toList()));
    }

    Object allGroups(JsonObject b, Map<String, String> q) {
        User u = findUser(str(b, "userId"));
        return Map.of("groupList", groups.values().stream().map(g -> groupView(g, u)).collect(Collectors.toList()));
    }

    Object addUserToGroup(JsonObject b, Map<String, String> q) {
        Group g = needGroup(b);
        List<User> add = new ArrayList<>();
        if (b.get("userList") instanceof JsonArray) {
            for (JsonElement e : b.getAsJsonArray("userList")) {
                User u = e.isJsonObject() ? findUser(str(e.getAsJsonObject(), "userId")) : null;
                if (u == null) {
                    throw new ApiException("404", "No such user");
                }
                add.add(u);
            }
        }
        if (add.isEmpty()) {
            throw new ApiException("400", "userList is required");
        }
        for (User u : add) {
            if (g.members.add(u.userId)) {
                ImServer.get().addGroupMember(g.groupId, u.hxUserId);
            }
        }
        return null;
    }

    Object searchAll(JsonObject b, Map<String, String> q) {
        String kw = need(b, "keyword").trim().toLowerCase(Locale.ROOT);
        if (kw.isEmpty()) {
            throw new ApiException("400", "keyword is required");
        }
        String viewer = str(b, "userId");
        User u = findUser(viewer);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("groupList", page(groups.values().stream()
                .filter(g -> contains(g.groupName, kw) || contains(g.description, kw))
                .map(g -> groupView(g, u)).collect(Collectors.toList()), q));
        result.put("userList", page(users.values().stream()
                .filter(x -> !AGENT.equals(x.role) && (contains(x.nickName, kw) || kw.equals(showId(x))))
                .map(x -> userView(x, viewer, false)).collect(Collectors.toList()), q));
        result.put("workList", page(works.values().stream()
                .filter(w -> "published".equals(w.status) && (contains(w.title, kw) || contains(w.content, kw)))
                .sorted(newestFirst()).map(w -> workView(w, viewer)).collect(Collectors.toList()), q));
        return Map.of("searchResult", result);
    }

    // ---- reports, log ----

    Object reportTypes(JsonObject b, Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        reportTypes.forEach((id, name) -> list.add(Map.of("id", id, "typeName", name, "select", false)));
        return Map.of("reportTypeList", list);
    }

    Object commitReport(JsonObject b, Map<String, String> q) {
        Report r = new Report();
        r.reporterId = needUser(b, "reporterId").userId;
        r.reportedUserId = needUser(b, "reportedUserId").userId;
        r.reportTypeId = need(b, "reportTypeId");
        r.reportScene = need(b, "reportScene");
        if (!reportTypes.containsKey(r.reportTypeId) || !SCENES.contains(r.reportScene)) {
            throw new ApiException("400", "Unknown report type or scene");
        }
        if ("work".equals(r.reportScene)) {
            r.workId = needWork(need(b, "workId"), r.reporterId).id;
        } else if ("comment".equals(r.reportScene)) {
            r.commentRowId = need(b, "commentRowId");
            if (!comments.containsKey(r.commentRowId)) {
                throw new ApiException("404", "No such comment");
            }
        }
        r.reason = str(b, "reason");
        r.created = now();
        r.id = String.valueOf(reports.size() + 1);
        reports.add(r);
        return r.id;
    }

    Object enterApp(JsonObject b, Map<String, String> q) {
        enterLog.add(new String[]{needUser(b, "userId").userId, now()});
        return null;
    }

    // ---- messages sent through the IM: the bots' answers, server notices ----

    Object sendTxtMsgToUser(JsonObject b, Map<String, String> q) {
        sendText(need(b, "fromUserId"), need(b, "toUserId"), false, need(b, "content"), Map.of());
        return null;
    }

    /** The group bot speaks in the group. */
    Object sendTxtMsgToGroup(JsonObject b, Map<String, String> q) {
        sendText(GROUP_BOT, needGroup(b).groupId, true, need(b, "content"), Map.of());
        return null;
    }

    /** A notice of what another user did to the receiver or the receiver's work; none for one's own acts. */
    private void notice(User to, User actor, String type, String text, Work w, String reply) {
        if (to == null || to == actor) {
            return;
        }
        Map<String, String> ext = new HashMap<>();
        ext.put("userId", actor.userId);
        ext.put("click", "follow".equals(type) ? "回关TA" : "前往查看！");
        if (w != null) {
            ext.put("worksId", w.id);
        }
        if (reply != null) {
            ext.put("reply", reply);
        }
        notice(to, type, text, ext);
    }

    /** Server notices come from the system user; the app reads the IMCloudExtData fields from the "ext" JSON. */
    private void notice(User to, String type, String text, Map<String, String> fields) {
        Map<String, String> ext = new HashMap<>(fields);
        ext.put("notificationType", type);
        sendText(SYSTEM_USER, to.hxUserId, false, text, Map.of("ext", gson.toJson(ext)));
    }

    private void sendText(String from, String to, boolean group, String text, Map<String, String> attributes) {
        try {
            ImServer.get().sendText(from, to, group, text, attributes);
        } catch (HyphenateException e) {
            throw new ApiException(String.valueOf(e.getErrorCode()), e.getMessage());
        }
    }

    // ---- views: the JSON shapes of the app's beans ----

    private Map<String, Object> userView(User u, String viewer, boolean self) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("userId", u.userId);
        m.put("hxUserId", u.hxUserId);
        m.put("showUserId", showId(u));
        m.put("nickName", u.nickName);
        m.put("userName", u.nickName);
        m.put("avatarUrl", u.avatarUrl);
        m.put("description", u.description);
        m.put("role", u.role);
        m.put("status", "normal");
        m.put("registrationDate", u.registrationDate);
        m.put("lastLogin", u.lastLogin);
        m.put("ipLocation", "Local");
        m.put("followed", viewer != null && followed(viewer).contains(u.userId));
        m.put("fansCount", fans(u.userId).size());
        m.put("followedCount", followed(u.userId).size());
        m.put("likesCount", works.values().stream().filter(w -> u.userId.equals(w.userId) && !"deleted".equals(w.status))
                .mapToInt(w -> w.likes.size()).sum());
        m.put("worksCount", works.values().stream().filter(w -> u.userId.equals(w.userId)
                && (self ? !"deleted".equals(w.status) : "published".equals(w.status))).count());
        if (self) {
            m.put("phoneNumber", u.phoneNumber);
            m.put("agentUserId", u.agentUserId);
            m.put("userSig", u.userSig);
            m.put("expireTime", u.userSig == null ? null : u.expireTime);
        }
        return m;
    }

    private Map<String, Object> sigView(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("hxUserId", u.hxUserId);
        m.put("userSig", u.userSig);
        return m;
    }

    private Map<String, Object> workView(Work w, String viewer) {
        User author = users.get(w.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("userId", w.userId);
        m.put("title", w.title);
        m.put("content", w.content);
        m.put("status", w.status);
        m.put("created", w.created);
        m.put("updated", w.updated);
        m.put("ipLocation", w.ipLocation);
        m.put("urls", w.urls);
        m.put("workUserNickName", author.nickName);
        m.put("workUserAvatarUrl", author.avatarUrl);
        m.put("likesCount", w.likes.size());
        m.put("collectsCount", w.collects.size());
        m.put("commentCount", comments.values().stream().filter(c -> w.id.equals(c.workId)).count());
        m.put("liked", w.likes.contains(viewer));
        m.put("collected", w.collects.containsKey(viewer));
        m.put("followed", viewer != null && followed(viewer).contains(w.userId));
        return m;
    }

    private Map<String, Object> commentView(Comment c, String viewer) {
        User author = users.get(c.userId);
        User replyTo = c.replyUserId == null ? null : users.get(c.replyUserId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rowId", c.rowId);
        m.put("workId", c.workId);
        m.put("fatherId", c.fatherId);
        m.put("userId", c.userId);
        m.put("nickName", author.nickName);
        m.put("avatarUrl", author.avatarUrl);
        m.put("replyUserId", c.replyUserId);
        m.put("replyNickName", replyTo == null ? null : replyTo.nickName);
        m.put("replyAvatarUrl", replyTo == null ? null : replyTo.avatarUrl);
        m.put("textContent", c.textContent);
        m.put("createTime", c.createTime);
        m.put("ipLocation", c.ipLocation);
        m.put("likesCount", c.likes.size());
        m.put("isLiked", c.likes.contains(viewer));
        return m;
    }

    private Map<String, Object> gameView(Game g) {
        List<Object> categories = new ArrayList<>();
        g.categories.forEach((id, name) -> categories.add(Map.of("id", id, "name", name)));
        return Map.of("id", g.id, "name", g.name, "categoryList", categories);
    }

    private Map<String, Object> groupView(Group g, User viewer) {
        return Map.of("groupId", g.groupId, "groupName", g.groupName, "description", g.description,
                "joined", viewer != null && g.members.contains(viewer.userId));
    }

    // ---- helpers ----

    private Object worksList(Map<String, String> q, String viewer, Predicate<Work> filter, Comparator<Work> order) {
        List<Work> list = works.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
        return Map.of("worksList", page(list, q).stream().map(w -> workView(w, viewer)).collect(Collectors.toList()));
    }

    /** Pages as the app sends them: currentPage from 1, pageSize items each. */
    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("currentPage", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Comparator<Work> newestFirst() {
        return Comparator.comparingLong((Work w) -> w.seq).reversed();
    }

    private List<Object> usersList(Set<String> ids, String viewer) {
        return ids.stream().map(id -> (Object) userView(users.get(id), viewer, false)).collect(Collectors.toList());
    }

    private Set<String> followed(String userId) {
        return following.getOrDefault(userId, Set.of());
    }

    private Set<String> fans(String userId) {
        Set<String> set = new LinkedHashSet<>();
        following.forEach((follower, set2) -> {
            if (set2.contains(userId)) {
                set.add(follower);
            }
        });
        return set;
    }

    private User newUser(String role, String nickName) {
        User u = new User();
        u.id = users.size() + 1;
        u.userId = UUID.randomUUID().toString();
        u.hxUserId = u.userId.replace("-", "");
        u.role = role;
        u.nickName = nickName;
        u.registrationDate = now();
        users.put(u.userId, u);
        ImServer.get().setUserInfo(u.hxUserId, u.nickName, u.avatarUrl);
        return u;
    }

    private void issueSig(User u, boolean fresh) {
        if (fresh || u.userSig == null || u.expireTime < System.currentTimeMillis()) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte x : bytes) {
                sb.append(String.format("%02x", x));
            }
            u.userSig = sb.toString();
            u.expireTime = System.currentTimeMillis() + SIG_TTL;
            ImServer.get().registerUser(u.hxUserId, u.userSig);
        }
    }

    private static String showId(User u) {
        return String.valueOf(10000000 + u.id);
    }

    private boolean isReviewer(String userId) {
        User u = userId == null ? null : users.get(userId);
        return u != null && reviewerRole.equals(u.role);
    }

    private boolean visible(Work w, String viewer) {
        return !"deleted".equals(w.status)
                && ("published".equals(w.status) || w.userId.equals(viewer) || isReviewer(viewer));
    }

    /** A user by userId, or by the IM id that the chat screens hand around. */
    private User findUser(String id) {
        if (id == null) {
            return null;
        }
        User u = users.get(id);
        return u != null ? u : users.values().stream().filter(x -> id.equals(x.hxUserId)).findFirst().orElse(null);
    }

    private User needUser(JsonObject b, String key) {
        User u = findUser(need(b, key));
        if (u == null) {
            throw new ApiException("404", "No such user");
        }
        return u;
    }

    /** A signed-in user: guests (agent users) may only browse. */
    private User needMember(JsonObject b, String key) {
        User u = needUser(b, key);
        if (AGENT.equals(u.role)) {
            throw new ApiException("403", "Please log in first");
        }
        return u;
    }

    private Work needWork(String id, String viewer) {
        Work w = works.get(id);
        if (w == null || !visible(w, viewer)) {
            throw new ApiException("404", "No such work");
        }
        return w;
    }

    private Group needGroup(JsonObject b) {
        Group g = groups.get(need(b, "groupId"));
        if (g == null) {
            throw new ApiException("404", "No such group");
        }
        return g;
    }

    private static String needStatus(JsonObject b) {
        String status = need(b, "status");
        if (!STATUSES.contains(status)) {
            throw new ApiException("400", "Unknown status " + status);
        }
        return status;
    }

    /** operate 1 sets, 2 clears. */
    private static boolean operate(JsonObject b) {
        String op = need(b, "operate");
        if (!op.equals("1") && !op.equals("2")) {
            throw new ApiException("400", "operate is 1 or 2");
        }
        return op.equals("1");
    }

    private static List<String> ids(JsonObject b, String key) {
        List<String> list = new ArrayList<>();
        if (b.get(key) instanceof JsonArray) {
            for (JsonElement e : b.getAsJsonArray(key)) {
                String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : null;
                if (id != null) {
                    list.add(id);
                }
            }
        }
        return list;
    }

    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String need(JsonObject b, String key) {
        String s = str(b, key);
        if (isEmpty(s)) {
            throw new ApiException("400", key + " is required");
        }
        return s;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean contains(String text, String lowerKeyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKeyword);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
