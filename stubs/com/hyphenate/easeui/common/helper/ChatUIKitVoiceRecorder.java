// Stand-in for the chat UI kit's ChatUIKitVoiceRecorder (the kit is not served): records the microphone into an AAC
// file in the app's cache; a discarded recording is deleted.
package com.hyphenate.easeui.common.helper;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

public class ChatUIKitVoiceRecorder {
    private MediaRecorder recorder;
    private File file;
    private long startedAt;

    // Stops and deletes the recording.
    public static void a(ChatUIKitVoiceRecorder recorder) {
        recorder.stop();
        if (recorder.file != null && !recorder.file.delete()) recorder.file.deleteOnExit();
        recorder.file = null;
    }

    public boolean start(Context context) {
        file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder = null;
            return false;
        }
        startedAt = System.currentTimeMillis();
        return true;
    }

    // The recording's length in seconds.
    public int stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing was recorded
            }
            recorder.release();
            recorder = null;
        }
        return (int) ((System.currentTimeMillis() - startedAt) / 1000);
    }

    public File getFile() {
        return file;
    }
}
