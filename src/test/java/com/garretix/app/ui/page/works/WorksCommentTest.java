package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.garretix.app.R;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.DiscoverCircleFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

/** C1/C2: a comment sent from a work's detail page shows in its comment list, and so does a reply to it; a refused one shows the reason. */
@RunWith(RobolectricTestRunner.class)
public class WorksCommentTest {
    @Rule
    public final TestRule app = AppDriver.app();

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

        // 回复 under the comment opens the keyboard for a reply, which is sent under that comment.
        View reply = AppDriver.row(shown.binding.rvComment, 0).findViewById(R.id.tvReply);
        AppDriver.reveal(reply);
        AppDriver.tap(reply);
        assertTrue(shadowOf((InputMethodManager) shown.mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        shown.binding.etComment.setText("Thanks");
        shown.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.await("the reply under the comment", () -> shown.commentAdapter.getData().get(0).getChildComments() != null
                && shown.commentAdapter.getData().get(0).getChildComments().size() == 1);
        assertEquals("Thanks", shown.commentAdapter.getData().get(0).getChildComments().get(0).getTextContent());
    }

    /** A comment the backend refuses (blank text) toasts its reason and keeps the typed text and the empty list. */
    @Test
    public void refusedCommentShowsTheReason() {
        WorksDetailFragment shown = openDetail("13911110006", "13911110007");
        shown.binding.etComment.setText("   ");
        shown.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.await("the refusal's toast", () -> "A comment needs text".equals(AppDriver.latestToast()));
        assertEquals("   ", shown.binding.etComment.getText().toString());
        assertEquals(View.GONE, shown.binding.rvComment.getVisibility());
        assertTrue(shown.commentAdapter.getData().isEmpty());
    }

    /** A viewer who follows the author opens the author's new work from the game circle, once its empty comment list is in. */
    private static WorksDetailFragment openDetail(String authorPhone, String viewerPhone) {
        UserInfo author = Backend.user(authorPhone);
        Backend.publishPictures(author, "Farm layout", null, null, "http://127.0.0.1:18080/oss/farm.jpg");
        Backend.follow(Backend.user(viewerPhone), author);
        DiscoverCircleFragment circle = GameCircleTest.openCircle(viewerPhone, 1);
        AppDriver.tap(GameCircleTest.item(circle, R.id.fl_media));
        WorksDetailFragment shown = AppDriver.openPage(circle.getActivity(), WorksDetailFragment.class);
        // the page reloads the work, then its (empty) comment list, which hides the list
        AppDriver.await("the empty comment list", () -> shown.binding.rvComment.getVisibility() == View.GONE);
        return shown;
    }
}
