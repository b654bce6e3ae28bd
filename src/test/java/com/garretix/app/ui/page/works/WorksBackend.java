package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.IdParams;
import com.garretix.app.data.bean.PublishWorksParams;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.ui.page.AppDriver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.ApplicationComponent;

/** Sets up works on the backend stand-in through its HTTP API, as an author and the reviewer would. */
final class WorksBackend {
    static final String REVIEWER_PHONE = "13800000000";
    private static final ApiService API = new ApplicationComponent().getApiService();

    private WorksBackend() {
    }

    /** Signs in by SMS code; the stand-in prints the code it texts. */
    static UserInfo login(String phone) {
        Map<String, String> body = new HashMap<>();
        body.put("phoneNumber", phone);
        body.put("code", AppDriver.smsCode(phone, () -> assertTrue(API.getVerificationCode(phone).blockingFirst().isSuccess())));
        return API.doLogin(body).blockingFirst().getData();
    }

    /** Publishes a work (a video one if asked) for the visibilities given, has the reviewer approve it; returns its id. */
    static String publishApproved(UserInfo author, String title, boolean video, String... visibility) {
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
    static String publishPictures(UserInfo author, String title, int count) {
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
        String id = API.publishWorks(params).blockingFirst().getData();
        assertNotNull(id);
        WorksOperationParams pass = new WorksOperationParams();
        pass.setUserId(login(REVIEWER_PHONE).getUserId());
        pass.setId(id);
        pass.setStatus("published");
        assertTrue(API.changeWorkStatus(pass).blockingFirst().isSuccess());
        return id;
    }

    static WorksListInfo.WorksInfo detail(String workId, String viewerId) {
        CommonParams params = new CommonParams();
        params.setUserId(viewerId);
        params.setId(workId);
        return API.getWorkDetailById(params).blockingFirst().getData().getWorksList().get(0);
    }
}
