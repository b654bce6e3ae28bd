package app.player.codec;

import android.media.MediaCodec;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Util;

/** Thrown when a decoder fails. */
public class MediaCodecDecoderException extends DecoderException {

    /** Information about the {@link MediaCodecInfo} that is associated with the exception, or {@code null}. */
    public final MediaCodecInfo codecInfo;
    /** Diagnostic information of a {@link MediaCodec.CodecException} cause, else {@code null}. */
    public final String diagnosticInfo;

    /**
     * Creates an instance with the given values.
     *
     * @param cause Cause of this exception.
     * @param codecInfo Information about the {@link MediaCodecInfo} that is associated with this
     *     exception. May be {@code null}.
     */
    public MediaCodecDecoderException(
            IllegalStateException cause, MediaCodecInfo codecInfo) {
        // The message reads "Decoder failed: null" when codecInfo is null.
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        this.codecInfo = codecInfo;
        // getDiagnosticInfo() exists from API 21. Below that, or for other causes, diagnosticInfo
        // is null.
        diagnosticInfo =
                Util.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException
                        ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
                        : null;
    }

}
