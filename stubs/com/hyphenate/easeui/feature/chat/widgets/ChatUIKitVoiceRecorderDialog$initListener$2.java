// Stand-in for the chat UI kit's recording listener of ChatUIKitVoiceRecorderDialog (the kit is not served): shows the
// clock and stops the recording.
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

import com.hyphenate.easeui.databinding.UikitChatVoiceRecorderBinding;

public final class ChatUIKitVoiceRecorderDialog$initListener$2 {
    private static final int WARN_SECONDS = 10;

    private ChatUIKitVoiceRecorderDialog$initListener$2() {
    }

    public static void updateRecorderView(UikitChatVoiceRecorderBinding binding, ChatUIKitVoiceRecorderDialog dialog, int seconds) {
        binding.tvVoiceLength.setText(seconds + "''");
        int remaining = dialog.remaining();
        binding.tvVoiceRemainTip.setVisibility(remaining <= WARN_SECONDS ? View.VISIBLE : View.GONE);
        binding.tvVoiceRemainTip.setText("还可以说 " + remaining + " 秒");
    }

    public static void a(ChatUIKitVoiceRecorderDialog dialog) {
        dialog.stopRecording();
    }
}
