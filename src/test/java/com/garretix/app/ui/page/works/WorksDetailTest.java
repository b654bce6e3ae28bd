package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.other.ReportFragment;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;
import com.garretix.app.ui.page.user.UserDetailFragment;
import com.garretix.lib_common.base.MessageDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import loading.LoadingDialog;

/** U1, W9, W10 through the detail page's "..." menu: profiles list their works, my work is deleted, another's is reported. */
@RunWith(RobolectricTestRunner.class)
public class WorksDetailTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void myProfileListsMyWorkAndDeletingItOnItsPageReachesTheBackend() {
        UserInfo me = Backend.user("13911110021");
        Backend.publishApproved(me, "Boss route", false, "1");
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13911110021");
        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(((FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding).llMyWorks);
        SimpleBackActivity profilePage = AppDriver.open(main);
        UserDetailFragment profile = AppDriver.fragment(profilePage, UserDetailFragment.class);
        AppDriver.await("my works", () -> profile.worksAdapter.getData().size() == 1);

        WorksDetailFragment detail = openFirst(profilePage, profile.getRecyclerView(), R.id.card_view);
        AppDriver.tap(detail.binding.rightIV);
        OptionMoreDialogFragment options = (OptionMoreDialogFragment) detail.getChildFragmentManager()
                .findFragmentByTag("UserDetailMoreActionFragment");
        AppDriver.tap(options.dialogBinding.btn1);
        AppDriver.tap(((MessageDialogFragment) detail.getChildFragmentManager().findFragmentByTag("MessageDialogFragment")).confirmButton);

        assertTrue(detail.mContext.isFinishing());
        AppDriver.await("the delete at the backend", () -> Backend.worksOf(me).isEmpty());
        AppDriver.await("my profile to drop the work", () -> profile.worksAdapter.getData().isEmpty());
    }

    @Test
    public void anotherUsersProfileListsHisWorkAndAReportCarriesItsReason() {
        UserInfo author = Backend.user("13911110022");
        Backend.publishApproved(author, "Pixel sketches", false, "1");
        WorksDetailFragment found = openFound(AppDriver.login(AppDriver.startMain(), "13911110023"), "sketches");

        AppDriver.tap(found.binding.ivAvatar);
        SimpleBackActivity profilePage = AppDriver.open(found.mContext);
        UserDetailFragment profile = AppDriver.fragment(profilePage, UserDetailFragment.class);
        AppDriver.await("his works", () -> profile.worksAdapter.getData().size() == 1);
        WorksDetailFragment detail = openFirst(profilePage, profile.getRecyclerView(), R.id.card_view);
        AppDriver.tap(detail.binding.rightIV);
        AppDriver.tap(((OptionMoreDialogFragment) detail.getChildFragmentManager()
                .findFragmentByTag("UserDetailMoreActionFragment")).dialogBinding.btn1);
        SimpleBackActivity reportPage = AppDriver.open(detail.mContext);
        ReportFragment report = AppDriver.fragment(reportPage, ReportFragment.class);
        AppDriver.await("the report types", () -> !report.typeAdapter.getData().isEmpty());
        int other = report.typeAdapter.getData().size() - 1;
        assertEquals("其他", report.typeAdapter.getData().get(other).getTypeName());
        AppDriver.tap(AppDriver.row(report.getRecyclerView(), other).findViewById(R.id.iv_select));
        report.typeAdapter.reasonInput.setText("Copies my drawings");
        AppDriver.tap(reportPage.rightTextView);

        AppDriver.await("the report at the backend", () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && "举报成功".equals(((LoadingDialog) ShadowDialog.getLatestDialog()).contentTV.getText().toString()));
        assertEquals("Copies my drawings", report.reportParams.getReason());
    }

    /** A guest who opens a work from search and taps its follow button is asked to log in first. */
    @Test
    public void aGuestsFollowOnTheDetailPageOpensTheLogin() {
        Backend.publishApproved(Backend.user("13911110024"), "Castle walls", false, "1");
        WorksDetailFragment found = openFound(AppDriver.startMain(), "castle");
        assertEquals("请先登录", AppDriver.toastAfter(() -> AppDriver.tap(found.binding.tvFollowed)));
        assertEquals(PageRoute.LOGIN, AppDriver.opened(found.mContext));
    }

    /** Searches the keyword from the Messages tab and opens the one work found. */
    private static WorksDetailFragment openFound(MainActivity main, String keyword) {
        AppDriver.tap(AppDriver.fragment(main, MessageFragmentEaseMob.class).binding.includeHead.tvMenu);
        SimpleBackActivity searchPage = AppDriver.open(main);
        SearchAllFragment search = AppDriver.fragment(searchPage, SearchAllFragment.class);
        search.binding.etSearch.setText(keyword);
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.await("the found work", () -> search.worksResFragment.worksAdapter.getData().size() == 1);
        return openFirst(searchPage, search.worksResFragment.getRecyclerView(), R.id.ll_item);
    }

    /** Taps the first row's view with the given id and returns the works detail page it opens. */
    private static WorksDetailFragment openFirst(Activity from, RecyclerView list, int id) {
        AppDriver.tap(AppDriver.row(list, 0).findViewById(id));
        return AppDriver.fragment(AppDriver.<SimpleBackActivity>open(from), WorksDetailFragment.class);
    }
}
