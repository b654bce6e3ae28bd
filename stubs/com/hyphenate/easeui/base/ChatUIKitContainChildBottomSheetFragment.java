// Stand-in for the chat UI kit's ChatUIKitContainChildBottomSheetFragment (the kit is not served): a bottom sheet that
// shows pages one over another; its back control returns to the page before, or closes the sheet on the first.
package com.hyphenate.easeui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public class ChatUIKitContainChildBottomSheetFragment extends BottomSheetDialogFragment {
    // The back control.
    public static void i(ChatUIKitContainChildBottomSheetFragment sheet, View view) {
        if (sheet.getChildFragmentManager().getBackStackEntryCount() > 0) sheet.getChildFragmentManager().popBackStack();
        else sheet.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(inflater.getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(inflater.getContext());
        titleBar.getBackView().setOnClickListener(v -> i(this, v));
        FrameLayout pages = new FrameLayout(inflater.getContext());
        pages.setId(android.R.id.content);
        sheet.addView(titleBar);
        sheet.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return sheet;
    }
}
