/*
 * Declares the backend HTTP endpoints as a Retrofit interface; each method returns an RxJava
 * Observable of a BaseResponse whose type argument is the expected payload. Every path begins with
 * "/", so Retrofit resolves it against the host of the base URL and drops any path segment that
 * URL carries. Bodies are either typed parameter classes or plain string maps, serialized by the
 * converter the Retrofit instance is built with. Paged list calls send currentPage and pageSize as
 * URL query parameters beside the JSON body. Retrofit's RxJava Observables are cold, so no request
 * is sent until one is subscribed.
 */
package com.garretix.app.data;

import com.garretix.app.data.bean.AddGroupParams;
import com.garretix.app.data.bean.AgentUserInfo;
import com.garretix.app.data.bean.ApplyInGroupParams;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.CommentOperationParams;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.FansUserList;
import com.garretix.app.data.bean.FollowedUserList;
import com.garretix.app.data.bean.GameCategoryListParams;
import com.garretix.app.data.bean.GameListInfo;
import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.data.bean.InterrelatedUserList;
import com.garretix.app.data.bean.PublishCommentParams;
import com.garretix.app.data.bean.PublishWorksParams;
import com.garretix.app.data.bean.QueryWorksParams;
import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.data.bean.ReportTypeResult;
import com.garretix.app.data.bean.SearchResultData;
import com.garretix.app.data.bean.UserFollowedInfo;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.VerificationCode;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Login, profile and several later calls take a Map of string fields, so key names are not
     * checked at compile time and must match the server's field names exactly.
     */
    @POST("/user/accountLogin")
    Observable<BaseResponse<UserInfo>> doLogin(@Body Map<String, String> params) ;
    @POST("/user/queryUserInfoById")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Body Map<String, String> params);
    /**
     * Void as the payload type means callers get only the response wrapper, with no typed data to
     * read.
     */
    @POST("/user/updateUserInfo")
    Observable<BaseResponse<Void>> updateUserInfo(@Body Map<String, String> params);
    /**
     * The only GET endpoint here; the phone number travels in the query string, so it appears in
     * the request URL rather than a body.
     */
    @GET("/user/getVerificationCode")
    Observable<BaseResponse<VerificationCode>> getVerificationCode(@Query("phoneNumber") String phoneNumber);
    /**
     * The paged feeds share one shape: a filter body plus paging in the query. For example,
     * currentPage 2 and pageSize 20 produce "?currentPage=2&pageSize=20" appended to the path.
     */
    @POST("/workManager/getAllRecommendPublished")
    Observable<BaseResponse<WorksListInfo>> getRecommendWorks(
            @Body QueryWorksParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    @POST("/workManager/getAllPublished")
    Observable<BaseResponse<WorksListInfo>> getPublishedWorks(
            @Body QueryWorksParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    @POST("/workManager/getFollowingUsersWorks")
    Observable<BaseResponse<WorksListInfo>> getFollowingUsersWorks(
            @Body QueryWorksParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    /**
     * The body is declared as Object, so the caller chooses what to send and the converter
     * serializes whatever runtime type it receives.
     */
    @POST("/gameManager/getAllGames")
    Observable<BaseResponse<GameListInfo>> getGameList(@Body Object params);
    @POST("/searchManager/searchAll")
    Observable<BaseResponse<SearchResultData>> doSearchAll(
            @Body CommonParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    /**
     * A single work's detail comes back as WorksListInfo, the same type the list endpoints return.
     */
    @POST("/workManager/getWorkDetailById")
    Observable<BaseResponse<WorksListInfo>> getWorkDetailById(@Body CommonParams params);
    /**
     * Like and collect share WorksOperationParams and an Object payload, so any returned data
     * arrives untyped and must be cast by the caller.
     */
    @POST("/workManager/operateLike")
    Observable<BaseResponse<Object>> doLike(@Body WorksOperationParams params);
    @POST("/workManager/operateCollect")
    Observable<BaseResponse<Object>> doCollect(@Body WorksOperationParams params);
    /**
     * Following a user and checking follow state use the same UserFollowedParams body; only the
     * check returns a typed result.
     */
    @POST("/user/operateFollow")
    Observable<BaseResponse<Object>> doUserFollowed(@Body UserFollowedParams params);
    @POST("/user/isFollowing")
    Observable<BaseResponse<UserFollowedInfo>> isUserFollowed(@Body UserFollowedParams params);
    @POST("/workManager/publishComment")
    Observable<BaseResponse<Object>> publishComment(@Body PublishCommentParams params);
    @POST("/workManager/operateLikeComment")
    Observable<BaseResponse<Object>> operateLikeComment(@Body CommentOperationParams params);
    @POST("/user/getAuthorInfo")
    Observable<BaseResponse<UserInfo>> getAuthorInfo(@Body Map<String, String> params);
    @POST("/user/getInterrelatedList")
    Observable<BaseResponse<InterrelatedUserList>> getInterrelatedList(@Body CommonParams params);
    @POST("/workManager/getAllWorksByStatus")
    Observable<BaseResponse<WorksListInfo>> getAllWorksByStatus(
            @Body CommonParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    @POST("/workManager/getAllWorksByUserId")
    Observable<BaseResponse<WorksListInfo>> getAllWorksByUserId(
            @Body QueryWorksParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    @POST("/workManager/deleteWorkById")
    Observable<BaseResponse<Object>> deleteWorkById(@Body Map<String, String> params);
    /**
     * Unlike the other work operations, a status change returns an Integer payload.
     */
    @POST("/workManager/changeStatus")
    Observable<BaseResponse<Integer>> changeWorkStatus(@Body WorksOperationParams params);
    @POST("/workManager/getAuthorWorks")
    Observable<BaseResponse<WorksListInfo>> getAuthorWorksList(
            @Body QueryWorksParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    @POST("/workManager/deleteCommentByRowId")
    Observable<BaseResponse<Object>> deleteCommentByRowId(@Body CommonParams params);
    @POST("/workManager/getAllCommentByWorkId")
    Observable<BaseResponse<CommentListInfo>> getAllCommentByWorkId(@Body CommonParams params);
    @POST("/workManager/getAllCollectWorksByUserId")
    Observable<BaseResponse<WorksListInfo>> getAllCollectWorksByUserId(
            @Body CommonParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    @POST("/logManager/commEnterAppInfo")
    Observable<BaseResponse<Object>> commEnterAppInfo(@Body CommonParams params);
    @POST("/workManager/getWorksByCategoryIdAndGameId")
    Observable<BaseResponse<WorksListInfo>> getWorksByCategoryIdAndGameId(
            @Body GameCategoryListParams params,
            @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize
    );
    @POST("/group/getBindGamesByGroupId")
    Observable<BaseResponse<GameListInfo>> getBindGamesByGroupId(@Body CommonParams params);
    @POST("/reportManager/getAllReportType")
    Observable<BaseResponse<ReportTypeResult>> getReportType(@Body Object params);
    @POST("/reportManager/commitReport")
    Observable<BaseResponse<Object>> commitReport(@Body ReportParams params);
    /**
     * Fetching a user signature and registering an agent user both return AgentUserInfo.
     */
    @POST("/user/getUserSig")
    Observable<BaseResponse<AgentUserInfo>> getUserSig(@Body Map<String, String> params);
    @POST("/user/registerAgentUser")
    Observable<BaseResponse<AgentUserInfo>> registerAgentUser(@Body Map<String, String> params);
    @POST("/group/associatedGameGroups")
    Observable<BaseResponse<Void>> addChatGroupWithGameInfo(@Body AddGroupParams params);
    /**
     * Group and direct text messages both go through string maps and return no payload.
     */
    @POST("/user/sendTxtMsgToGroup")
    Observable<BaseResponse<Void>> sendTxtMsgToGroup(@Body Map<String, String> params);

    @POST("/user/sendTxtMsgToUser")
    Observable<BaseResponse<Void>> sendTxtMsgToUser(@Body Map<String, String> params);

    @POST("/group/addUserToGroup")
    Observable<BaseResponse<Void>> addUserToGroup(@Body ApplyInGroupParams params);
    /**
     * Takes an Object body like getGameList, so callers choose what to send as the request body.
     */
    @POST("/group/getAllGroupList")
    Observable<BaseResponse<GroupListResult>> getAllGroupList(@Body Object params);
    @POST("/user/getFollowedUserList")
    Observable<BaseResponse<FollowedUserList>> getFollowedUserList(@Body CommonParams params);
    @POST("/user/getFansUserList")
    Observable<BaseResponse<FansUserList>> getFansUserList(@Body CommonParams params);
    /**
     * Publishing a work returns a String payload rather than a structured object.
     */
    @POST("/workManager/publish")
    Observable<BaseResponse<String>> publishWorks(@Body PublishWorksParams params);


}
