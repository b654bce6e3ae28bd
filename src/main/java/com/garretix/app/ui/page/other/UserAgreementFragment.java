/*
 * Shows the user agreement as a web page in the shared agreement layout, using the color_13
 * resource for both the app bar and the status bar.
 */
package com.garretix.app.ui.page.other;

import androidx.viewbinding.ViewBinding;

import com.garretix.app.R;
import com.garretix.app.databinding.FragmentAgreementBinding;
import com.garretix.lib_common.base.BaseFragment;

public class UserAgreementFragment extends BaseFragment<FragmentAgreementBinding> {

    @Override
    public final int getAppbarColor() {
        return R.color.color_13;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.color_13;
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        binding.webView.loadUrl("http://www.docs.example:8081/user_agreement.html");
        // Only the right edge of the content container gets padding, set to the value g_2.q
        // returns for 6.0F.
        binding.flContent.setPadding(0, 0, android.support.v4.media.session.g_2.q(6.0F), 0);
    }
}
