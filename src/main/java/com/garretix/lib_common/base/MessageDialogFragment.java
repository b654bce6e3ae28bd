/*
 * Shows a message dialog inflated from dialog_bottom_sheet_msg, whose confirm and cancel buttons
 * both report to this fragment. A click on either button is forwarded to the optional
 * MessageClickListener, and then the dialog is dismissed. On every resume, the inherited
 * cancelOnTouchOutside flag governs both touch-outside cancelling and general cancelability.
 */
package com.garretix.lib_common.base;

import android.view.View;
import android.widget.TextView;

import com.garretix.lib_common.R;

import listener.MessageClickListener;
import text.TextChecks;

public class MessageDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public View dividerView;
    public TextView cancelButton;
    public String message;
    public TextView messageText;
    public MessageClickListener listener;
    public TextView titleText;
    public TextView confirmButton;

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            this.listener.onClick(view);
        }
        dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getDialog().setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        getDialog().setCancelable(this.cancelOnTouchOutside);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_sheet_msg;
    }

    @Override
    public final void initViews() {
        // Views are looked up in rootView, which must already be inflated when initViews runs.
        this.titleText = (TextView) rootView.findViewById(R.id.ap_title);
        this.confirmButton = (TextView) rootView.findViewById(R.id.b_ok);
        this.cancelButton = (TextView) rootView.findViewById(R.id.b_cancel);
        this.messageText = (TextView) rootView.findViewById(R.id.tv_message);
        this.dividerView = rootView.findViewById(2131363008);
        // The message is placed in titleText, not in messageText, and the check further down shows
        // titleText only when the message is non-empty.
        this.titleText.setText(this.message);
        if (TextChecks.isNotEmpty(null)) {
            this.confirmButton.setText(null);
            this.confirmButton.setVisibility(0);
            this.confirmButton.setBackgroundResource(R.drawable.shape_default_btn_bg);
            this.cancelButton.setVisibility(8);
            this.dividerView.setVisibility(8);
        } else if (TextChecks.isNotEmpty(null)) {
            this.cancelButton.setText(null);
            this.confirmButton.setVisibility(8);
            this.cancelButton.setVisibility(0);
            this.cancelButton.setBackgroundResource(R.drawable.shape_default_btn_bg);
            this.dividerView.setVisibility(8);
        } else if (TextChecks.isNotEmpty(null) && TextChecks.isNotEmpty(null)) {
            this.confirmButton.setText(null);
            this.cancelButton.setText(null);
        }
        if (TextChecks.isNotEmpty(null)) {
            this.messageText.setText(null);
        }
        if (TextChecks.isNotEmpty(this.message)) {
            this.titleText.setVisibility(0);
            this.titleText.setText(this.message);
        } else {
            this.titleText.setVisibility(8);
        }
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }
}
