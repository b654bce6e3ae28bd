/*
 * Drives the resend-code countdown on LoginFragment2: over 60 seconds in 1-second ticks it writes
 * the remaining seconds into tvGetCode, then resets the button when it finishes.
 */
package app.ui.hilt;

import android.os.CountDownTimer;
import android.text.TextUtils;

import time.TimeUtils;

import com.garretix.app.databinding.FragmentLogin2Binding;
import com.garretix.app.ui.page.user.LoginFragment2;

public final class LoginCountDownTimer extends CountDownTimer {
    public final LoginFragment2 loginFragment;

    // 构造函数
    public LoginCountDownTimer(LoginFragment2 f) {
        // 60000 ms total, ticking every 1000 ms.
        super(60000L, 1000L);
        loginFragment = f;
    }

    // onFinish 实现
    @Override
    public final void onFinish() {
        LoginFragment2.resetGetCodeButton(loginFragment);
    }

    // onTick 实现
    @Override
    public final void onTick(long remain) {
        LoginFragment2 f = loginFragment;

        // Skips the text update when the binding's tvGetCode is null.
        if (((FragmentLogin2Binding) LoginFragment2.getBindingForCheck(f)).tvGetCode != null) {
            String sec = TimeUtils.format(remain, "ss");

            // If the seconds text reads 00 while more than 2 s remain, 60 is shown instead. A 00
            // near the end, such as remain 500, stays 00.
            if (TextUtils.equals(sec, "00") && remain > 2000L) {
                sec = "60";
            }

            // 显示倒计时
            ((FragmentLogin2Binding) LoginFragment2.getBindingForText(f)).tvGetCode.setText("重新发送" + sec + "s");
        }
    }
}
