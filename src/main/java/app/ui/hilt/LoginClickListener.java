/*
 * Handles clicks on the login screen, running one of seven actions chosen by actionId, each
 * delegating to static helpers on LoginFragment2.
 */
package app.ui.hilt;

import android.view.View;

import com.garretix.app.databinding.FragmentLogin2Binding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.LoginFragment2;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 logs in, 2 sends the verification code, 3 toggles the agreement checkbox, 4
     * clicks that checkbox, 5 opens the user agreement, and any other value opens the privacy
     * policy.
     */
    public final int actionId;
    public final LoginFragment2 loginFragment;

    // 构造函数
    public LoginClickListener(LoginFragment2 loginFragment, int id) {
        this.actionId = id;
        this.loginFragment = loginFragment;
    }

    // onClick 实现
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0 -> LoginFragment2.getHostActivity(loginFragment).onBackPressed();
            case 1 -> LoginFragment2.login(loginFragment);
            case 2 -> LoginFragment2.sendVerificationCode(loginFragment);
            case 3 -> {
                LoginFragment2 f = loginFragment;
                // Flips the selected state of the agreement checkbox, reading through one binding
                // accessor and writing through another.
                boolean currentState = ((FragmentLogin2Binding) LoginFragment2.getBindingForSelect(f)).ivSelectAgreement.isSelected();
                ((FragmentLogin2Binding) LoginFragment2.getBindingForSelect(f)).ivSelectAgreement.setSelected(!currentState);
            }
            // callOnClick runs whatever click listener the agreement checkbox has, so tapping this
            // view acts like tapping the checkbox.
            case 4 -> ((FragmentLogin2Binding) LoginFragment2.getBindingForClick(loginFragment)).ivSelectAgreement.callOnClick();
            case 5 -> PageNavigator.startPage(LoginFragment2.getNavContext(loginFragment), PageRoute.USER_AGREEMENT);
            default -> PageNavigator.startPage(LoginFragment2.getPrivacyNavContext(loginFragment), PageRoute.PRIVACY_POLICY);
        } // end switch
    } // end onClick
}
