/*
 * Shows the privacy policy by loading a fixed page address into the layout's WebView, with the app
 * bar and status bar set to the same color.
 */
package com.garretix.app.ui.page.other;

import androidx.viewbinding.ViewBinding;

import com.garretix.app.databinding.FragmentAgreementBinding;
import com.garretix.lib_common.base.BaseFragment;

public class PrivacyPolicyFragment extends BaseFragment<FragmentAgreementBinding> {

    @Override
    public final ViewBinding getBinding() {
        return FragmentAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        // The page loads whenever initViews runs.
        binding.webView.loadUrl("http://www.app-host.example:8081/privacy_policy.html");
    }

    @Override
    public final int getAppbarColor() {
        // Returns the same value as getStatusBarColor, so both bars match.
        return 2131100662;
    }

    @Override
    public final int getStatusBarColor() {
        return 2131100662;
    }
}
