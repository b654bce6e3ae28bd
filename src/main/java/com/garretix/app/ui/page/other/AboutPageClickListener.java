/*
 * Routes taps on the about page. One listener class serves several views, and the action code
 * passed to the constructor picks the behavior: open the user agreement page, open the privacy
 * policy page, or show loading and schedule a delayed task.
 */
package com.garretix.app.ui.page.other;

import android.view.View;

import com.garretix.app.databinding.FragmentAboutPageBinding;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.PageNavigator;

import app.task.TaskRunner;

public final class AboutPageClickListener implements View.OnClickListener {
    public final int action;
    public final AboutPageFragment fragment;

    public AboutPageClickListener(AboutPageFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PageNavigator.startPage(AboutPageFragment.contextOf(this.fragment), PageRoute.USER_AGREEMENT);
                return;
            case 1:
                PageNavigator.startPage(AboutPageFragment.activityOf(this.fragment), PageRoute.PRIVACY_POLICY);
                return;
            default:
                AboutPageFragment fragment = this.fragment;
                fragment.showLoading();
                FragmentAboutPageBinding viewBinding = (FragmentAboutPageBinding) AboutPageFragment.bindingOf(fragment);
                // Posting on the version label's view delays the TaskRunner with code 13 by 1000
                // ms, and the view's handler runs it on the UI thread. The loading shown above is
                // not dismissed in this method.
                viewBinding.tvVersion.postDelayed(new TaskRunner(this, 13), 1000);
                return;
        }
    }
}
