package com.garretix.app.ui.page.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.g_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.album.TabPageChangeListener;
import refresh.Refreshable;
import bridge.BackPressCallback;
import app.ui.bridge.HiltBaseActivity;
import app.ui.bridge.MainTabClickListener;
import app.ui.bridge.PageChangeListener;
import app.ui.bridge.TaskThread;
import app.ui.bridge.UnreadBadgeUpdater;
import app.ui.bridge.UnreadMessageListener;

import com.bumptech.glide.d_2;
import com.hyphenate.chat.EMClient;
import com.garretix.app.databinding.ActivityMainBinding;
import com.garretix.app.ui.page.DiscoveryHomeFragment;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.works.VideoWorksFragment2;
import com.garretix.lib_common.base.TabPagerAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends HiltBaseActivity {

    public static final int INITIAL_TAB = 0;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<TextView> tabViews = new ArrayList<>();
    //当前位置 底部tab position
    public int currentTab = INITIAL_TAB;
    public int pendingTab = INITIAL_TAB;
    public long lastExitTime;
    public ActivityMainBinding binding;
    public Handler handler;
    public final UnreadBadgeUpdater tabRunnable = new UnreadBadgeUpdater(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        d_2.s(Log.DEBUG, "MainActivity", "onCreate: ");
        //U+统计 应用启动
        g_2.a("um_app_active", new HashMap<>());

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvTab1.setSelected(true);
        tabViews.add(binding.tvTab1);
        tabViews.add(binding.tvTab2);
        tabViews.add(binding.tvTab3);
        tabViews.add(binding.tvTab4);
        updateTabStyles(INITIAL_TAB);

        //添加底部导航四个页面
        fragments.add(new MessageFragmentEaseMob());
        fragments.add(new VideoWorksFragment2());
        fragments.add(new DiscoveryHomeFragment());
        fragments.add(new MineFragment());

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(0));

        binding.tvTab1.setOnClickListener(new MainTabClickListener(this, 0));
        binding.tvTab2.setOnClickListener(new MainTabClickListener(this, 1));
        binding.tvTab3.setOnClickListener(new MainTabClickListener(this, 2));
        binding.tvTab4.setOnClickListener(new MainTabClickListener(this, 3));
        binding.ivPublish.setOnClickListener(new MainTabClickListener(this, 4));

        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.WHITE);
        View decorView = getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        vis |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(vis);

        //初始化华为HMS Push
        try {
            Class classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", new Class<?>[]{String.class});
            //华为手机
            if (!TextUtils.isEmpty((String) getMethod.invoke(classType, "ro.build.version.emui"))) {
                d_2.s(Log.DEBUG, "HWHMSPush", "huawei hms push is available!");
                //初始化
                new TaskThread(this).start();
            } else {
                d_2.s(Log.DEBUG, "HWHMSPush", "huawei hms push is unavailable!");
            }
        } catch (Exception exception) {
            d_2.s(Log.DEBUG, "HWHMSPush", "no huawei hms push sdk or mobile is not a huawei phone");
        }
        //注册未读消息监听
        UnreadMessageListener unreadMessageListener = new UnreadMessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(unreadMessageListener);
    }

    public final void updateTabStyles(int position) {
        int colorTitleSelect = 2131100662;
        int colorTitleUnselect = 2131100391;
        if (position == 1) {
            binding.flMainTab.setBackgroundResource(2131100378);
            binding.ivPublish.setImageResource(2131755057);
            d_2.v(this);
        } else {
            binding.flMainTab.setBackgroundResource(2131100662);
            binding.ivPublish.setImageResource(2131755056);
            d_2.w(this);
            colorTitleSelect = 2131100384;
        }

        TextView selectedTab = tabViews.get(position);
        for (TextView tv : tabViews) {
            if (tv == selectedTab) {
                tv.setTextColor(getColor(colorTitleSelect));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                tv.setTextColor(getColor(colorTitleUnselect));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        runOnUiThread(new UnreadBadgeUpdater(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public static void selectTab(MainActivity activity, int tabIndex) {
        if (activity.currentTab == tabIndex) {
            //选中相同位置 进行刷新
            Fragment fragment = activity.fragments.get(tabIndex);
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        } else {
            activity.binding.viewPager.setCurrentItem(tabIndex, false);
        }
    }
}
