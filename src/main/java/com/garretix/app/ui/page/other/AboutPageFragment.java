/*
 * Builds the about screen from its view binding. It sets the version text and gives the user
 * agreement, privacy policy and version labels one AboutPageClickListener each, told apart by the
 * codes 0, 1 and 2. The static accessors expose the inherited mContext and binding to callers
 * outside the subclass chain.
 */
package com.garretix.app.ui.page.other;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBinding;

import com.garretix.app.databinding.FragmentAboutPageBinding;

public class AboutPageFragment extends AboutPageHiltFragment {

    // Static accessors to inherited protected members
    public static AppCompatActivity contextOf(AboutPageFragment fragment) {
        return fragment.mContext;
    }

    public static AppCompatActivity activityOf(AboutPageFragment fragment) {
        return fragment.mContext;
    }

    public static ViewBinding bindingOf(AboutPageFragment fragment) {
        return fragment.binding;
    }

    @Override
    public final ViewBinding getBinding() {
        // Inflated with the fragment's own layout inflater; initViews then casts binding to this
        // type.
        return FragmentAboutPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        ((FragmentAboutPageBinding) binding).tvVersion.setText("POWERED BY 示例（v1.0.0）");
        ((FragmentAboutPageBinding) binding).tvUserAgreement.setOnClickListener(new AboutPageClickListener(this, 0));
        ((FragmentAboutPageBinding) binding).tvPrivacyPolicy.setOnClickListener(new AboutPageClickListener(this, 1));

        ((FragmentAboutPageBinding) binding).tvVersion.setOnClickListener(new AboutPageClickListener(this, 2));
    }

    @Override
    public final int getStatusBarColor() {
        // Returns the same value as getAppbarColor, so the status bar and app bar match.
        return 2131100662;
    }

    @Override
    public final int getAppbarColor() {
        return 2131100662;
    }

}
