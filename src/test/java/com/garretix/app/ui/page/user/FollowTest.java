package com.garretix.app.ui.page.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.works.SearchAllFragment;
import com.garretix.lib_common.base.MessageDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

/** F1/F2: following a user on his profile (route 3003) lists him among the followed (route 3008); unfollowing asks first. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void followedUserIsListedAndConfirmedUnfollowRemovesHim() {
        UserInfo other = Backend.user("13800006666", "Ranger");
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13800005555");
        AppDriver.tap(AppDriver.fragment(main, MessageFragmentEaseMob.class).binding.includeHead.tvMenu);
        SearchAllFragment search = AppDriver.openPage(main, SearchAllFragment.class);
        search.binding.etSearch.setText(other.getNickName());
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.await("the user found", () -> search.userResFragment.userListAdapter.getData().size() == 1);
        AppDriver.tap(search.binding.tabLayout.getTabAt(1).view);
        AppDriver.frame(search.getActivity());
        AppDriver.tap(AppDriver.row(search.userResFragment.getRecyclerView(), 0).findViewById(R.id.tv_name));
        UserDetailFragment profile = AppDriver.openPage(search.getActivity(), UserDetailFragment.class);
        AppDriver.tap(profile.binding.tvFollowed);
        AppDriver.await("followed", () -> profile.followed);

        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(((FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding).tvFollowedLabel);
        MyFollowedListFragment followed = AppDriver.openPage(main, MyFollowedListFragment.class);
        AppDriver.await("followed list", () -> !followed.adapter.getData().isEmpty());
        assertEquals(1, followed.adapter.getData().size());
        assertEquals(other.getUserId(), followed.adapter.getData().get(0).getUserId());
        assertEquals(other.getNickName(), followed.adapter.getData().get(0).getNickName());

        // His profile opened from the list shows him followed; unfollowing there asks first.
        AppDriver.tap(AppDriver.row(followed.getRecyclerView(), 0).findViewById(R.id.iv_avatar));
        UserDetailFragment his = AppDriver.openPage(followed.getActivity(), UserDetailFragment.class);
        assertEquals("取消关注", his.binding.tvFollowed.getText().toString());
        AppDriver.tap(his.binding.tvFollowed);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(((MessageDialogFragment) his.getChildFragmentManager().findFragmentByTag("MessageDialogFragment"))
                .confirmButton);
        AppDriver.await("unfollowed", () -> !his.followed);
        assertTrue(Backend.followed(UserSession.instance.getUserId()).isEmpty());
    }
}
