package com.garretix.app.ui.page.user;

import app.ui.hilt.OptionMoreDialogClickListener;

import android.text.TextUtils;
import android.view.View;

import com.garretix.app.databinding.DialogOptionMoreBinding;
import com.garretix.lib_common.base.BottomDialogFragment;

import listener.MessageClickListener;

/**
 * 更多操作弹框
 */
public class OptionMoreDialogFragment extends BottomDialogFragment {

    public DialogOptionMoreBinding dialogBinding;
    public final String firstButtonText;
    public final MessageClickListener listener;
    public String secondButtonText;

    public OptionMoreDialogFragment(String firstButtonText, MessageClickListener listener) {
        this.firstButtonText = firstButtonText;
        this.listener = listener;
    }

    @Override
    public final void initViews() {
        dialogBinding = DialogOptionMoreBinding.bind(rootView);
        dialogBinding.btn1.setText(firstButtonText);
        dialogBinding.btn1.setOnClickListener(new OptionMoreDialogClickListener(this, 0));
        dialogBinding.tvCancel.setOnClickListener(new OptionMoreDialogClickListener(this, 1));
        if (!TextUtils.isEmpty(secondButtonText)) {
            dialogBinding.cardBtn2.setVisibility(View.VISIBLE);
            dialogBinding.btn2.setText(secondButtonText);
            dialogBinding.btn2.setOnClickListener(new OptionMoreDialogClickListener(this, 2));
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558455;
    }
}
