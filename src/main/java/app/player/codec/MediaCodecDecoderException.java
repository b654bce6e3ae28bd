package app.player.codec;

import android.media.MediaCodec;

import common.CodecFailureException;
import common.Platform;

/** Thrown when a decoder fails. */
public class MediaCodecDecoderException extends CodecFailureException {

    /** Information about the {@link CodecInfo} that is associated with the exception, or {@code null}. */
    public final CodecInfo codecInfo;
    /** Diagnostic information of a {@link MediaCodec.CodecException} cause, else {@code null}. */
    public final String diagnosticInfo;

    /**
     * Creates an instance with the given values.
     *
     * @param cause Cause of this exception.
     * @param codecInfo Information about the {@link CodecInfo} that is associated with this
     *     exception. May be {@code null}.
     */
    public MediaCodecDecoderException(
            IllegalStateException cause, CodecInfo codecInfo) {
        // The message reads "Decoder failed: null" when codecInfo is null.
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        this.codecInfo = codecInfo;
        // getDiagnosticInfo() exists from API 21. Below that, or for other causes, diagnosticInfo
        // is null.
        diagnosticInfo =
                Platform.sdkInt >= 21 && cause instanceof MediaCodec.CodecException
                        ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
                        : null;
    }

}
