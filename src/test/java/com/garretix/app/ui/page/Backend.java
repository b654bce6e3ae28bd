package com.garretix.app.ui.page;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.GameCategoryListParams;
import com.garretix.app.data.bean.IdParams;
import com.garretix.app.data.bean.PublishCommentParams;
import com.garretix.app.data.bean.PublishWorksParams;
import com.garretix.app.data.bean.QueryWorksParams;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.ApplicationComponent;

/** Sets up the backend stand-in through its HTTP API as the other users of a test would: accounts, works, reviews, follows, comments. */
public final class Backend {
    public static final String REVIEWER_PHONE = "13800000000";
    private static final ApiService API = new ApplicationComponent().getApiService();

    private Backend() {
    }

    /** A user of the backend, signed in by SMS code on another phone; the stand-in prints the code it texts. */
    public static UserInfo user(String phone) {
        Map<String, String> body = new HashMap<>();
        body.put("phoneNumber", phone);
        body.put("code", AppDriver.smsCode(phone, () -> assertTrue(API.getVerificationCode(phone).blockingFirst().isSuccess())));
        return API.doLogin(body).blockingFirst().getData();
    }

    /** A user of the backend with a nickname. */
    public static UserInfo user(String phone, String nickName) {
        UserInfo user = user(phone);
        Map<String, String> name = new HashMap<>();
        name.put("userId", user.getUserId());
        name.put("nickName", nickName);
        assertTrue(API.updateUserInfo(name).blockingFirst().isSuccess());
        user.setNickName(nickName);
        return user;
    }

    /** Publishes a work (a video one if asked) for the visibilities given, has the reviewer approve it; returns its id. */
    public static String publishApproved(UserInfo author, String title, boolean video, String... visibility) {
        PublishWorksParams params = new PublishWorksParams();
        if (video) {
            ResourceInfo clip = new ResourceInfo("http://127.0.0.1:18080/oss/clip.mp4", 2);
            clip.setWidth(720);
            clip.setHeight(1280);
            clip.setThumbnail("http://127.0.0.1:18080/oss/clip.jpg");
            params.setUrls(Collections.singletonList(clip));
        }
        params.setUserId(author.getUserId());
        params.setTitle(title);
        params.setContent(title + " text");
        return approved(params, visibility);
    }

    /** Publishes a work of count pictures for the plaza (visibility 1), approved by the reviewer; returns its id. */
    public static String publishPictures(UserInfo author, String title, int count) {
        PublishWorksParams params = new PublishWorksParams();
        List<ResourceInfo> pictures = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            pictures.add(new ResourceInfo("http://127.0.0.1:18080/oss/picture" + i + ".jpg", 1));
        }
        params.setUrls(pictures);
        params.setUserId(author.getUserId());
        params.setTitle(title);
        params.setContent(title + " text");
        return approved(params, "1");
    }

    private static String approved(PublishWorksParams params, String... visibility) {
        List<IdParams> vis = new ArrayList<>();
        for (String v : visibility) {
            vis.add(new IdParams(v));
        }
        params.setVisibilityList(vis);
        return approve(params);
    }

    /** Publishes a picture work of the given image URLs, in a game's category if a game is given; approved. */
    public static String publishPictures(UserInfo author, String title, String gameId, String categoryId, String... imageUrls) {
        PublishWorksParams params = new PublishWorksParams();
        List<ResourceInfo> urls = new ArrayList<>();
        for (String url : imageUrls) {
            ResourceInfo image = new ResourceInfo(url, 1);
            image.setWidth(800);
            image.setHeight(600);
            urls.add(image);
        }
        params.setUrls(urls);
        if (gameId != null) {
            params.setGameId(gameId);
            params.addGameCateGory(categoryId);
        }
        params.setUserId(author.getUserId());
        params.setTitle(title);
        params.setContent(title + " text");
        params.addVisibility("1");
        return approve(params);
    }

    /** Publishes a text work that waits for review; returns its id. */
    public static String submit(UserInfo author, String title) {
        PublishWorksParams params = new PublishWorksParams();
        params.setUserId(author.getUserId());
        params.setTitle(title);
        params.setContent(title + " text");
        params.addVisibility("1");
        return API.publishWorks(params).blockingFirst().getData();
    }

    /** Publishes the work as its author, then has the reviewer approve it; returns its id. */
    private static String approve(PublishWorksParams params) {
        String id = API.publishWorks(params).blockingFirst().getData();
        assertNotNull(id);
        pass(id);
        return id;
    }

    /** The reviewer approves a work. */
    public static void pass(String workId) {
        WorksOperationParams pass = new WorksOperationParams();
        pass.setUserId(user(REVIEWER_PHONE).getUserId());
        pass.setId(workId);
        pass.setStatus("published");
        assertTrue(API.changeWorkStatus(pass).blockingFirst().isSuccess());
    }

    /** The works of a user as the user sees them, newest first. */
    public static List<WorksListInfo.WorksInfo> worksOf(UserInfo user) {
        QueryWorksParams params = new QueryWorksParams();
        params.setUserId(user.getUserId());
        return API.getAllWorksByUserId(params, 1, 50).blockingFirst().getData().getWorksList();
    }

    /** The published works of a game's category, newest first. */
    public static List<WorksListInfo.WorksInfo> inCategory(String gameId, String categoryId) {
        GameCategoryListParams params = new GameCategoryListParams();
        params.setGameId(gameId);
        params.setCategoryId(categoryId);
        return API.getWorksByCategoryIdAndGameId(params, 1, 50).blockingFirst().getData().getWorksList();
    }

    public static void follow(UserInfo follower, UserInfo author) {
        UserFollowedParams params = new UserFollowedParams();
        params.setFollowerId(follower.getUserId());
        params.setFollowingId(author.getUserId());
        params.setOperate(1);
        assertTrue(API.doUserFollowed(params).blockingFirst().isSuccess());
    }

    /** The ids of the users that userId follows. */
    public static List<String> followed(String userId) {
        CommonParams params = new CommonParams();
        params.setUserId(userId);
        List<String> ids = new ArrayList<>();
        for (UserInfo u : API.getFollowedUserList(params).blockingFirst().getData().getFollowedList()) {
            ids.add(u.getUserId());
        }
        return ids;
    }

    public static void like(UserInfo user, String workId) {
        assertTrue(API.doLike(operation(user, workId)).blockingFirst().isSuccess());
    }

    public static void collect(UserInfo user, String workId) {
        assertTrue(API.doCollect(operation(user, workId)).blockingFirst().isSuccess());
    }

    private static WorksOperationParams operation(UserInfo user, String workId) {
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(user.getUserId());
        params.setWorkId(workId);
        params.setOperate(1);
        return params;
    }

    public static void comment(UserInfo user, String workId, String text) {
        PublishCommentParams params = new PublishCommentParams();
        params.setUserId(user.getUserId());
        params.setWorkId(workId);
        params.setTextContent(text);
        assertTrue(API.publishComment(params).blockingFirst().isSuccess());
    }

    /** The top-level comments of a work, newest first, as viewer sees them. */
    public static List<CommentListInfo.CommentInfo> comments(String workId, String viewerId) {
        CommonParams params = new CommonParams();
        params.setUserId(viewerId);
        params.setWorkId(workId);
        return API.getAllCommentByWorkId(params).blockingFirst().getData().getCommentList();
    }

    public static WorksListInfo.WorksInfo detail(String workId, String viewerId) {
        CommonParams params = new CommonParams();
        params.setUserId(viewerId);
        params.setId(workId);
        return API.getWorkDetailById(params).blockingFirst().getData().getWorksList().get(0);
    }
}
