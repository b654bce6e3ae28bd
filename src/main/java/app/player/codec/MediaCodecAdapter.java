/*
 * Declares the operations a caller needs on a MediaCodec: dequeuing and filling input buffers by
 * index and queuing them either plain or with CryptoInfo. It also covers dequeuing output with a
 * BufferInfo and releasing each output index, either by a render flag or at a time in nanoseconds.
 * The rest is flush, release, output surface, scaling mode and parameter changes.
 */
package app.player.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.OnFrameRenderedListener;

import java.nio.ByteBuffer;

/**
 * An adapter around a {@link MediaCodec}.
 */
public interface MediaCodecAdapter {
    void flush();

    void setOnFrameRenderedListener(OnFrameRenderedListener onFrameRenderedListener, Handler handler);

    int dequeueInputBufferIndex();

    void release();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBufferRender(
            int index, boolean render);

    void releaseOutputBuffer(int index, long outputBufferReleaseTimeNs);

    void setVideoScalingMode(int scalingMode);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    void queueInputBuffer(
            int index, int offset, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(
            int index, CryptoInfo info, long presentationTimeUs);

    void setParameters(Bundle params);

    void setOutputSurface(Surface surface);

}
