package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.toast.ToastUtils;
import backend.BackendServer;
import session.UserSession;

/** C1/C2: a comment sent from a work's detail page shows in its comment list; a refused one shows the reason. */
@RunWith(RobolectricTestRunner.class)
public class WorksCommentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @After
    public void logout() {
        UserSession.instance.logout();
    }

    @Test
    public void sentCommentShowsInDetailList() {
        WorksDetailFragment shown = openDetail("13911110004", "13911110005");
        shown.binding.etComment.setText("Nice fences");
        shown.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.await("the comment list", () -> shown.commentAdapter.getData().size() == 1);
        CommentListInfo.CommentInfo comment = shown.commentAdapter.getData().get(0);
        assertEquals("Nice fences", comment.getTextContent());
        assertEquals(UserSession.currentUserId(), comment.getUserId());
        assertEquals("评论 1", shown.binding.tvCommentLabel.getText().toString());
        assertEquals(View.VISIBLE, shown.binding.rvComment.getVisibility());
        assertEquals("", shown.binding.etComment.getText().toString());
    }

    /** A comment the backend refuses (blank text) toasts its reason and keeps the typed text and the empty list. */
    @Test
    public void refusedCommentShowsTheReason() {
        WorksDetailFragment shown = openDetail("13911110006", "13911110007");
        // toasts of earlier tests lost their hide message when Robolectric reset the looper; it is sent again
        // and the queue of 2-second toasts drained, as the clock only moves when told
        ToastUtils.handler.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        shown.binding.etComment.setText("   ");
        shown.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.await("the refusal", () -> ShadowToast.getLatestToast() != null
                && "A comment needs text".equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString()));
        assertEquals("   ", shown.binding.etComment.getText().toString());
        assertEquals(View.GONE, shown.binding.rvComment.getVisibility());
        assertTrue(shown.commentAdapter.getData().isEmpty());
    }

    /** Opens the detail page of a freshly published work for a signed-in viewer, once its empty comment list is in. */
    private static WorksDetailFragment openDetail(String authorPhone, String viewerPhone) {
        String workId = WorksBackend.publishApproved(WorksBackend.login(authorPhone), "Farm layout", false, "1");
        UserInfo viewer = WorksBackend.login(viewerPhone);
        UserSession.instance.saveUserInfo(viewer);
        Bundle args = new Bundle();
        args.putSerializable("worksInfo", WorksBackend.detail(workId, viewer.getUserId()));
        Context context = ApplicationProvider.getApplicationContext();
        SimpleBackActivity page = Robolectric.buildActivity(SimpleBackActivity.class,
                PageNavigator.createIntent(context, PageRoute.WORKS_DETAIL, args)).setup().get();
        WorksDetailFragment shown = (WorksDetailFragment) page.fragmentRef.get();
        // the page reloads the work, then its (empty) comment list, which hides the list
        AppDriver.await("the empty comment list", () -> shown.binding.rvComment.getVisibility() == View.GONE);
        return shown;
    }
}
