// Stand-in for the chat UI kit's ChatUIKitVoiceRecorderDialog (the kit is not served): records a voice message. The
// round button starts and stops recording, the clock counts up to the limit (recording stops there), send hands the
// file and its length to the listener, delete discards it.
package com.hyphenate.easeui.feature.chat.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hyphenate.easeui.common.helper.ChatUIKitVoiceRecorder;
import com.hyphenate.easeui.databinding.UikitChatVoiceRecorderBinding;
import com.hyphenate.easeui.feature.chat.UIKitChatDeferredTask;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitVoiceRecorderDialog extends Dialog {
    public interface OnVoiceRecordedListener {
        void onVoiceRecorded(File file, int seconds);
    }

    private final Lazy<ChatUIKitVoiceRecorder> recorder = LazyKt.lazy(new VoiceRecorderSupplier(this, 0));
    private final Lazy<UikitChatVoiceRecorderBinding> binding = LazyKt.lazy(new VoiceRecorderSupplier(this, 1));
    private final Lazy<ChatUIKitLayout.RecordCountDownTask> countDown = LazyKt.lazy(new VoiceRecorderSupplier(this, 2));
    private final Lazy<Integer> maxSeconds = LazyKt.lazy(new ReflectionSupplier(1));
    private final OnVoiceRecordedListener listener;
    boolean recording;
    int seconds;

    public ChatUIKitVoiceRecorderDialog(Context context, OnVoiceRecordedListener listener) {
        super(context);
        this.listener = listener;
        UikitChatVoiceRecorderBinding views = binding.getValue();
        setContentView(views.getRoot());
        views.tvVoiceTip.setText("点击录音");
        views.layoutActionVoiceRecord.setOnClickListener(new VoiceRecorderClickListener(this, 0));
        views.ibActionVoiceSend.setOnClickListener(new VoiceRecorderClickListener(this, 1));
        views.ibActionVoiceDelete.setOnClickListener(new VoiceRecorderClickListener(this, 2));
    }

    // The parts: the recorder, the views, the clock; the longest recording in seconds.
    public static Object m(ChatUIKitVoiceRecorderDialog dialog) {
        return new ChatUIKitVoiceRecorder();
    }

    public static Object i(ChatUIKitVoiceRecorderDialog dialog) {
        return UikitChatVoiceRecorderBinding.inflate(LayoutInflater.from(dialog.getContext()));
    }

    public static Object n(ChatUIKitVoiceRecorderDialog dialog) {
        return new ChatUIKitLayout.RecordCountDownTask(dialog);
    }

    public static Object j() {
        return 60;
    }

    // Record button: starts, or stops, the recording.
    public static void l(ChatUIKitVoiceRecorderDialog dialog, View view) {
        if (dialog.recording) {
            ChatUIKitVoiceRecorderDialog$initListener$2.a(dialog);
            return;
        }
        dialog.seconds = 0;
        dialog.recording = dialog.recorder.getValue().start(dialog.getContext());
        dialog.binding.getValue().tvVoiceTip.setText(dialog.recording ? "录音中" : "无法录音");
        if (dialog.recording) view.postDelayed(dialog.countDown.getValue(), 1000);
    }

    // Send: the recording goes to the listener.
    public static void k(ChatUIKitVoiceRecorderDialog dialog, View view) {
        if (dialog.recording) ChatUIKitVoiceRecorderDialog$initListener$2.a(dialog);
        File file = dialog.recorder.getValue().getFile();
        if (file != null && dialog.listener != null) dialog.listener.onVoiceRecorded(file, dialog.seconds);
        dialog.dismiss();
    }

    // Delete: the recording is discarded.
    public static void o(ChatUIKitVoiceRecorderDialog dialog, View view) {
        dialog.recording = false;
        ChatUIKitVoiceRecorder.a(dialog.recorder.getValue());
        dialog.dismiss();
    }

    // One more second of recording; the limit ends it.
    void tick() {
        if (!recording) return;
        seconds++;
        UikitChatVoiceRecorderBinding views = binding.getValue();
        views.getRoot().post(new UIKitChatDeferredTask(seconds, 2, views, this));
        if (seconds >= maxSeconds.getValue()) ChatUIKitVoiceRecorderDialog$initListener$2.a(this);
        else views.getRoot().postDelayed(countDown.getValue(), 1000);
    }

    int remaining() {
        return maxSeconds.getValue() - seconds;
    }

    void stopRecording() {
        recording = false;
        recorder.getValue().stop();
        binding.getValue().tvVoiceTip.setText("录音完成");
    }
}
