package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.R;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.DiscoverCircleFragment;
import com.garretix.app.ui.page.other.ReportFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import session.UserSession;

/** C3/C4: in a work's comment sheet (opened from the game circle) a comment is liked, the own one deleted, another's reported. */
@RunWith(RobolectricTestRunner.class)
public class CommentActionsTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void likeOnACommentReachesTheBackend() {
        CommentDialogFragment sheet = openSheet("13933330001", "13933330002");
        String workId = sheet.worksInfo.getId();
        AppDriver.tap(row(sheet, 2, R.id.tvLike));
        AppDriver.await("the like on the backend", () -> Backend.comments(workId, UserSession.currentUserId()).get(1).isLiked());
        assertEquals(1, Backend.comments(workId, UserSession.currentUserId()).get(1).getLikesCount());
        assertEquals("1", ((TextView) row(sheet, 2, R.id.tvLike)).getText().toString());
    }

    @Test
    public void ownCommentIsDeleted() {
        CommentDialogFragment sheet = openSheet("13933330011", "13933330012");
        String workId = sheet.worksInfo.getId();
        menu(sheet, 1, "删除评论");
        AppDriver.await("the delete on the backend", () -> Backend.comments(workId, UserSession.currentUserId()).size() == 1);
        assertEquals("Well planned", Backend.comments(workId, UserSession.currentUserId()).get(0).getTextContent());
        assertEquals(2, sheet.adapter.getData().size());
    }

    @Test
    public void othersCommentOpensItsReport() {
        CommentDialogFragment sheet = openSheet("13933330021", "13933330022");
        CommentListInfo.CommentInfo theirs = sheet.adapter.getData().get(2);
        menu(sheet, 2, "举报评论");
        SimpleBackActivity page = AppDriver.open(sheet.getActivity());
        assertEquals(PageRoute.REPORT.getValue(), page.getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0));
        assertTrue(page.fragmentRef.get() instanceof ReportFragment);
        assertEquals(theirs.getRowId(), ((com.garretix.app.data.bean.ReportParams) page.getIntent()
                .getSerializableExtra("reportData")).getCommentRowId());
    }

    /**
     * The viewer follows the author, whose work has the author's comment and then the viewer's; the viewer signs in,
     * opens the work's comments from the game circle and waits for the header row and both comments (newest first).
     */
    private static CommentDialogFragment openSheet(String authorPhone, String viewerPhone) {
        UserInfo author = Backend.user(authorPhone);
        String workId = Backend.publishApproved(author, "Orchard", false, "1");
        UserInfo viewer = Backend.user(viewerPhone);
        Backend.follow(viewer, author);
        Backend.comment(author, workId, "Well planned");
        Backend.comment(viewer, workId, "Where is the well?");

        DiscoverCircleFragment circle = GameCircleTest.openCircle(viewerPhone, 1);
        AppDriver.tap(GameCircleTest.item(circle, R.id.tv_comment));
        CommentDialogFragment sheet = (CommentDialogFragment) circle.getChildFragmentManager().findFragmentByTag("CommentDialogFragment");
        AppDriver.await("the comments", () -> sheet.adapter != null && sheet.adapter.getData().size() == 3);
        List<CommentListInfo.CommentInfo> rows = sheet.adapter.getData();
        assertEquals("Where is the well?", rows.get(1).getTextContent());
        return sheet;
    }

    private static View row(CommentDialogFragment sheet, int position, int id) {
        // the sheet shows the first rows; the user swipes the list to the others
        sheet.binding.recyclerView.scrollToPosition(position);
        return AppDriver.row(sheet.binding.recyclerView, position).findViewById(id);
    }

    /** Long-presses a comment's text and taps the one entry of the menu that comes up. */
    private static void menu(CommentDialogFragment sheet, int position, String entry) {
        AppDriver.longPress(row(sheet, position, R.id.tvContent));
        PopupWindow popup = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        TextView item = popup.getContentView().findViewById(R.id.tvAlbumCamera);
        assertEquals(entry, item.getText().toString());
        AppDriver.tap(item);
    }
}
