package com.garretix.app.ui.page.user;

import androidx.viewbinding.ViewBinding;

import callback.CodeSentConsumer;

import app.chat.GroupJoinChecker;
import app.chat.RequestErrorHandler;

import userpage.HiltLoginFragment;
import app.ui.hilt.LoginClickListener;
import app.ui.hilt.LoginCountDownTimer;

import android.util.TypedValue;
import android.view.View;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.databinding.FragmentLogin2Binding;

import app.session.UserSession2;

import text.TextChecks;

import java.util.regex.Pattern;

import app.util.ToastHelper;

public class LoginFragment2 extends HiltLoginFragment {

    public static androidx.appcompat.app.AppCompatActivity getHostActivity(LoginFragment2 fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getNavContext(LoginFragment2 fragment) {
        return fragment.mContext;
    }

    public static androidx.appcompat.app.AppCompatActivity getPrivacyNavContext(LoginFragment2 fragment) {
        return fragment.mContext;
    }

    public static androidx.viewbinding.ViewBinding getBindingForCheck(LoginFragment2 fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForText(LoginFragment2 fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForSelect(LoginFragment2 fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForClick(LoginFragment2 fragment) {
        return fragment.binding;
    }

    public ApiService apiService;

    public LoginCountDownTimer countDownTimer;

    @Override
    public final ViewBinding getBinding() {
        return FragmentLogin2Binding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {

        com.bumptech.glide.d_2.z(mContext, 0, binding.includeHead.appBar);
        com.bumptech.glide.d_2.w(mContext);
        binding.includeHead.rightView.setVisibility(View.INVISIBLE);
        binding.includeHead.appBar.setBackgroundResource(2131100647);
        binding.includeHead.backView.setOnClickListener(new LoginClickListener(this, 0));

        binding.tvEnsure.setOnClickListener(new LoginClickListener(this, 1));
        binding.tvGetCode.setOnClickListener(new LoginClickListener(this, 2));
        binding.ivSelectAgreement.setOnClickListener(new LoginClickListener(this, 3));
        binding.tvAgreement.setOnClickListener(new LoginClickListener(this, 4));
        binding.tvUserAgreement.setOnClickListener(new LoginClickListener(this, 5));
        binding.tvPrivacyPolicy.setOnClickListener(new LoginClickListener(this, 6));
    }

    /**
     * 验证码 11位手机号
     */
    private static final String REGEX_MOBILE_11 = "^[1][1-9][0-9]{9}$";

    public static void sendVerificationCode(LoginFragment2 fragment) {
        String phoneNum = fragment.binding.etPhone.getText().toString();
        if (TextChecks.isBlank(phoneNum) || !Pattern.matches(REGEX_MOBILE_11, phoneNum)) {
            ToastHelper.show("请输入正确的手机号");
            return;
        }
        fragment.binding.tvGetCode.setClickable(false);
        fragment.binding.tvGetCode.setTextColor(fragment.mContext.getResources().getColor(2131100391));
        fragment.binding.tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        if (fragment.countDownTimer == null) {
            fragment.countDownTimer = new LoginCountDownTimer(fragment);
        }
        fragment.countDownTimer.start();
        RequestModel.request(fragment.apiService.getVerificationCode(phoneNum))
                .subscribe(new CodeSentConsumer(19, fragment, phoneNum), new RequestErrorHandler(fragment, 3));
    }

    public static void login(LoginFragment2 fragment) {
        String phone = fragment.binding.etPhone.getText().toString();
        String code = fragment.binding.etCode.getText().toString();
        if (TextChecks.isBlank(phone)) {
            ToastHelper.show("请输入登录手机号");
            return;
        }
        if (TextChecks.isBlank(code)) {
            ToastHelper.show("验证码不能为空");
            return;
        }
        if (!fragment.binding.ivSelectAgreement.isSelected()) {
            ToastHelper.show("请阅读并勾选同意用户协议和隐私政策");
            return;
        }
        fragment.showLoading();
        GroupJoinChecker.userHelper.execute(new UserSession2(fragment, phone, code, 12, false));
    }

    public static void resetGetCodeButton(LoginFragment2 fragment) {
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
        if (fragment.binding.tvGetCode != null) {
            fragment.binding.tvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            fragment.binding.tvGetCode.setText("获取验证码");
            fragment.binding.tvGetCode.setClickable(true);
            fragment.binding.tvGetCode.setTextColor(fragment.mContext.getResources().getColor(2131099701));
        }
    }

    @Override
    public final void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
