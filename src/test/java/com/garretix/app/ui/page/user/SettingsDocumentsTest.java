package com.garretix.app.ui.page.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.databinding.ItemSdkListBinding;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.other.CommunityConventionFragment;
import com.garretix.app.ui.page.other.SdkListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** O3 and S4: Settings (route 102) opens the third-party SDK list and the community convention, each with its text. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDocumentsTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void sdkListShowsEachSdkWithItsCompany() {
        SettingFragment settings = openSettings();
        AppDriver.tap(settings.binding.tvSdkList);
        SdkListFragment list = AppDriver.fragment(AppDriver.<SimpleBackActivity>open(settings.mContext), SdkListFragment.class);

        assertEquals(4, list.adapter.getData().size());
        ItemSdkListBinding first = ItemSdkListBinding.bind(AppDriver.row(list.getRecyclerView(), 0));
        assertEquals("环信即时通讯 IM SDK", first.tv1.getText().toString());
        assertEquals("合作方主体：北京易掌云峰科技有限公司", first.tv2.getText().toString());
    }

    @Test
    public void conventionShowsItsText() {
        SettingFragment settings = openSettings();
        AppDriver.tap(settings.binding.tvCommunityConvention);
        CommunityConventionFragment convention = AppDriver.fragment(AppDriver.<SimpleBackActivity>open(settings.mContext),
                CommunityConventionFragment.class);

        assertTrue(convention.binding.tvContent.getText().toString().startsWith("社区公约"));
    }

    private static SettingFragment openSettings() {
        MainActivity main = AppDriver.startMain();
        AppDriver.tap(main.binding.tvTab4);
        FragmentMineBinding mine = (FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding;
        AppDriver.reveal(mine.llSetting);
        AppDriver.tap(mine.llSetting);
        return AppDriver.fragment(AppDriver.<SimpleBackActivity>open(main), SettingFragment.class);
    }
}
