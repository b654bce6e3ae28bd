/*
 * Runs a screen hosting VideoWorksFragment2. On creation it finishes every other tracked activity
 * and prunes the shared activity stack, inflates its layout, adds the video fragment once, styles
 * the system bars and wires the exit button. Back presses never close it directly: only a second
 * press within two seconds notifies MobclickAgent and finishes all tracked activities.
 */
package com.garretix.app.ui.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.analytics.MobclickAgent;
import com.garretix.app.R;
import com.garretix.app.databinding.ActivityUnderageModeBinding;
import com.garretix.app.ui.page.works.VideoWorksFragment2;

import task.ClickListener;
import app.util.ToastHelper;
import app.memory.AppActivityTracker;

public class UnderageModeActivity extends InjectableBaseActivity {

    public ActivityUnderageModeBinding binding;

    @Override
    public final void onBackPressed() {
        doubleTapAppExit();
    }

    public long lastBackPressTime;

    private void doubleTapAppExit() {
        // lastBackPressTime starts at 0, so the first press always warns. After a warning at 1000
        // ms, a press at 2500 ms is 1500 apart and exits; one at 3500 ms is 2500 apart and warns
        // again, resetting the timer.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            MobclickAgent.onKillProcess(getApplicationContext());
            AppActivityTracker.getInstance().finishAll();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastHelper.show(getString(R.string.app_exit_warn));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 结束其他页面, 页面栈中只保留本页面
        AppActivityTracker.getInstance();
        int size = AppActivityTracker.activityStack.size();
        int keepIndex = -1;
        // Finishes each non-null tracked activity of another class and remembers the index of the
        // last UnderageModeActivity found.
        for (int i = 0; i < size; i++) {
            Activity activity = (Activity) AppActivityTracker.activityStack.get(i);
            if (activity != null) {
                if (activity.getClass().equals(UnderageModeActivity.class)) {
                    keepIndex = i;
                } else {
                    activity.finish();
                }
            }
        }
        // Removes all other entries from the back so earlier indexes stay valid; null entries go
        // too. With no instance found keepIndex stays -1 and the stack empties.
        for (int i = AppActivityTracker.activityStack.size() - 1; i >= 0; i--) {
            if (i != keepIndex) {
                AppActivityTracker.activityStack.remove(i);
            }
        }
        com.bumptech.glide.d_2.s(3, "UnderageModeActivity", "onCreate: ");
        binding = ActivityUnderageModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.bumptech.glide.d_2.z(this, 0, binding.tvExit);

        Fragment fragment = new VideoWorksFragment2();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The container check stops a recreated activity, whose restored fragment already fills
        // the container, from adding a second copy.
        if (fragmentManager.findFragmentById(R.id.fragment_container_view) == null && !fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container_view, fragment, null);
            fragmentTransaction.commit();
        }

        // 状态栏白色背景、深色字
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().setNavigationBarColor(getColor(R.color.fullscreen_navigation_bar_bg));
        // 隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // 退出青少年模式
        binding.tvExit.setOnClickListener(new ClickListener(this, 9));
    }

}
