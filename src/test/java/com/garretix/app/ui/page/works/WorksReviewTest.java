package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** W12: the reviewer opens the works review from the Mine tab, approves one pending work and rejects another. */
@RunWith(RobolectricTestRunner.class)
public class WorksReviewTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void reviewerApprovesOneAndRejectsAnother() {
        UserInfo author = Backend.user("13955550001");
        String approved = Backend.submit(author, "Sunset lap");
        String rejected = Backend.submit(author, "Spam lap");

        MainActivity main = AppDriver.login(AppDriver.startMain(), Backend.REVIEWER_PHONE);
        AppDriver.tap(main.findViewById(R.id.tvTab4));
        FragmentMineBinding mine = (FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding;
        AppDriver.await("the review row", () -> mine.llWorksExamine.getVisibility() == View.VISIBLE);
        AppDriver.tap(mine.llWorksExamine);
        WorksExamineFragment review = AppDriver.openPage(main, WorksExamineFragment.class);
        AppDriver.await("the pending works", () -> review.adapter.getData().size() == 2);
        assertEquals(approved, review.adapter.getData().get(0).getId());

        decide(review, 0, R.id.tv_pass);
        AppDriver.await("the approval", () -> "published".equals(Backend.worksOf(author).get(1).getStatus()));
        AppDriver.await("one left", () -> review.adapter.getData().size() == 1);
        decide(review, 0, R.id.tv_not_pass);
        AppDriver.await("the rejection", () -> "reject".equals(Backend.worksOf(author).get(0).getStatus()));
        List<WorksListInfo.WorksInfo> works = Backend.worksOf(author);
        assertEquals(rejected, works.get(0).getId());
        assertEquals(approved, works.get(1).getId());
        AppDriver.await("the emptied list", () -> review.adapter.getData().isEmpty());
    }

    /** Taps a row's pass or reject button and confirms in the dialog that comes up. */
    private static void decide(WorksExamineFragment review, int position, int button) {
        AppDriver.tap(AppDriver.row(review.getRecyclerView(), position).findViewById(button));
        DialogFragment confirm = (DialogFragment) review.getChildFragmentManager().findFragmentByTag("MessageDialogFragment");
        AppDriver.tap(confirm.requireView().findViewById(R.id.b_ok));
    }
}
