package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.album.ui.ImageListShowActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.DiscoverCircleFragment;
import com.garretix.app.ui.page.DiscoveryHomeFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.UserDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W1 game circle, and what its rows open: W3 picture detail, W4 video detail, U1 the author's profile. */
@RunWith(RobolectricTestRunner.class)
public class GameCircleTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** The circle lists the works of followed users only; a like on a row reaches the backend. */
    @Test
    public void listsFollowedAuthorsWorksAndLikes() {
        UserInfo author = Backend.user("13922220001");
        Backend.publishApproved(Backend.user("13922220002"), "Not followed", false, "1");
        String workId = Backend.publishApproved(author, "Castle build", false, "1");
        UserInfo viewer = Backend.user("13922220003");
        Backend.follow(viewer, author);

        DiscoverCircleFragment circle = openCircle("13922220003", 1);
        WorksListInfo.WorksInfo row = DiscoverCircleFragment.getListAdapter(circle).getData().get(0);
        assertEquals(workId, row.getId());
        AppDriver.tap(item(circle, R.id.tv_like));
        AppDriver.await("the like on the backend", () -> Backend.detail(workId, viewer.getUserId()).isLiked());
        assertEquals(1, Backend.detail(workId, viewer.getUserId()).getLikesCount());
        assertEquals("1", ((TextView) item(circle, R.id.tv_like)).getText().toString());
    }

    /** A picture work's image opens its detail page with the title, the text and the image count; its text opens its images. */
    @Test
    public void pictureWorkOpensItsDetail() {
        UserInfo author = Backend.user("13922220011");
        Backend.publishPictures(author, "Moat plan", null, null,
                "http://127.0.0.1:18080/oss/moat1.jpg", "http://127.0.0.1:18080/oss/moat2.jpg");
        Backend.follow(Backend.user("13922220012"), author);

        DiscoverCircleFragment circle = openCircle("13922220012", 1);
        AppDriver.tap(item(circle, R.id.fl_media));
        WorksDetailFragment detail = AppDriver.openPage(circle.getActivity(), WorksDetailFragment.class);
        AppDriver.await("the detail", () -> "Moat plan".equals(detail.binding.tvTitle.getText().toString()));
        assertEquals("Moat plan text", detail.binding.tvContent.getText().toString());
        assertEquals("1/2", detail.binding.tvImageIndex.getText().toString());
        assertEquals(author.getNickName(), detail.binding.tvName.getText().toString());

        AppDriver.tap(item(circle, R.id.tv_content));
        Intent images = AppDriver.nextActivity(circle.getActivity());
        assertEquals(ImageListShowActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(2, images.getParcelableArrayExtra("uri").length);
    }

    /** A video work's cover opens the video detail page with its author and title; a tap on the video hides and shows its bars. */
    @Test
    public void videoWorkOpensVideoDetail() {
        UserInfo author = Backend.user("13922220021");
        Backend.publishApproved(author, "Jump trick", true, "1", "2");
        Backend.follow(Backend.user("13922220022"), author);

        DiscoverCircleFragment circle = openCircle("13922220022", 1);
        AppDriver.tap(item(circle, R.id.iv_image));
        VideoWorksDetailFragment detail = AppDriver.openPage(circle.getActivity(), VideoWorksDetailFragment.class);
        AppDriver.await("the video detail", () -> "Jump trick".equals(detail.binding.tvContent.getText().toString()));
        assertEquals(author.getNickName(), detail.binding.tvName.getText().toString());

        // a tap on the video hides the title and comment bars, the next one shows them again
        AppDriver.tap(detail.binding.playView);
        assertEquals(View.GONE, detail.binding.llTitle.getVisibility());
        AppDriver.tap(detail.binding.playView);
        assertEquals(View.VISIBLE, detail.binding.llComment.getVisibility());
    }

    /** U1: the author's avatar opens the author's profile with name, followed state and published works. */
    @Test
    public void avatarOpensTheAuthorsProfile() {
        UserInfo author = Backend.user("13922220031");
        Backend.publishApproved(author, "Bridge", false, "1");
        Backend.publishApproved(author, "Tower", false, "1");
        Backend.follow(Backend.user("13922220032"), author);

        DiscoverCircleFragment circle = openCircle("13922220032", 2);
        AppDriver.tap(item(circle, R.id.iv_avatar));
        UserDetailFragment profile = AppDriver.openPage(circle.getActivity(), UserDetailFragment.class);
        AppDriver.await("the profile", () -> "全部作品（2）".equals(profile.binding.tvAll.getText().toString()));
        assertEquals(author.getNickName(), profile.binding.tvName.getText().toString());
        assertEquals("取消关注", profile.binding.tvFollowed.getText().toString());
        AppDriver.await("the works", () -> profile.worksAdapter.getData().size() == 2);
        assertEquals("Tower", ((WorksListInfo.WorksInfo) profile.worksAdapter.getData().get(0)).getTitle());
    }

    /** Signs in from the start, opens Discovery and its game circle row, and waits for rows works. */
    static DiscoverCircleFragment openCircle(String phone, int rows) {
        MainActivity main = AppDriver.login(AppDriver.startMain(), phone);
        AppDriver.tap(main.findViewById(R.id.tvTab3));
        AppDriver.tap(AppDriver.fragment(main, DiscoveryHomeFragment.class).binding.llDiscoveryYxq);
        DiscoverCircleFragment circle = AppDriver.openPage(main, DiscoverCircleFragment.class);
        AppDriver.await("the circle", () -> DiscoverCircleFragment.getListAdapter(circle).getData().size() == rows);
        return circle;
    }

    /** A view of the first row of the circle. */
    static View item(DiscoverCircleFragment circle, int id) {
        return AppDriver.row(circle.getRecyclerView(), 0).findViewById(id);
    }
}
