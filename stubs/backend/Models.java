// Stand-in for the app's backend: the records it keeps in memory.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Models {
    private Models() {
    }

    static final class User {
        int id;
        String userId;
        String hxUserId;
        String phoneNumber;
        String agentUserId;
        String nickName;
        String avatarUrl;
        String description;
        String role;
        String registrationDate;
        String lastLogin;
        String userSig;
        long expireTime;
    }

    static final class Code {
        String code;
        long expiresAt;
    }

    /** One media item of a work; the field names are the JSON keys of the app's ResourceInfo. */
    static final class Resource {
        String url;
        int type;
        int width;
        int height;
        String thumbnail;
    }

    static final class Work {
        long seq;
        String id;
        String userId;
        String title;
        String content;
        String gameId;
        String status;
        String created;
        String updated;
        String ipLocation;
        List<Resource> urls = new ArrayList<>();
        List<String> categoryIds = new ArrayList<>();
        List<String> visibility = new ArrayList<>();
        Set<String> likes = new HashSet<>();
        /** userId -> order in which the user collected it. */
        Map<String, Long> collects = new HashMap<>();
    }

    static final class Comment {
        long seq;
        String rowId;
        String workId;
        String userId;
        /** "0" for a top-level comment, else the rowId of the top-level comment it answers. */
        String fatherId;
        String replyUserId;
        String textContent;
        String createTime;
        String ipLocation;
        Set<String> likes = new HashSet<>();
    }

    static final class Game {
        String id;
        String name;
        Map<String, String> categories = new LinkedHashMap<>();
    }

    static final class Group {
        /** The IM group id, which is also the id the app sends. */
        String groupId;
        String groupName;
        String description;
        List<String> gameIds = new ArrayList<>();
        Set<String> members = new LinkedHashSet<>();
    }

    static final class Report {
        String id;
        String reporterId;
        String reportedUserId;
        String reportTypeId;
        String reportScene;
        String workId;
        String commentRowId;
        String reason;
        String created;
    }
}
