package app.player.codec;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A buffer that holds a batch of input samples appended one after another.
 */
public final class BatchBuffer extends DecoderInputBuffer {

  /** The timestamp of the last sample in the buffer. */
  public long timeUs;

  /** The maximum number of samples the buffer can hold. */
  public int limit;

  /** The number of samples currently stored in the buffer. */
  public int count;

  /**
   * Creates a new {@link BatchBuffer}.
   *
   * @param bufferMode Passed on to {@link DecoderInputBuffer}.
   */
  public BatchBuffer(int bufferMode) {
    super(bufferMode);
  }

  @Override
  public final void clear() {
    super.clear();
    // Only count is reset here; limit and timeUs keep their values.
    count = 0;
  }

  /**
   * Appends {@code buffer} to this {@link BatchBuffer} if it fits. Returns whether {@code buffer}
   * has been appended.
   */
  public final boolean tryAppend(DecoderInputBuffer buffer) {
    // Appended buffers must not carry any of these three flags.
    Assertions.checkArgument(!buffer.isEncrypted());
    Assertions.checkArgument(!buffer.hasSupplementalData());
    Assertions.checkArgument(!buffer.isEndOfStream());

    // The first sample is always accepted, even if its data alone exceeds the byte cap or limit is
    // 0.
    if (count > 0) {
      boolean isEachSampleOneCompressedFrame = count >= limit;
      //noinspection ConstantConditions
      boolean isEachSampleOneCompressedFrameEncodedData =
          buffer.isDecodeOnly() != isDecodeOnly();
      // Example: position 3,000,000 plus 100,000 remaining is 3,100,000, which is over 3,072,000,
      // so the buffer is refused.
      boolean isBufferExceedLimit =
          (buffer.data != null)
              && (this.data != null)
              && ((this.data.position() + buffer.data.remaining()) > 3072000);
      if (isEachSampleOneCompressedFrame
          || isEachSampleOneCompressedFrameEncodedData
          || isBufferExceedLimit) {
        return false;
      }
    }

    if (count++ == 0) {
      super.timeUs = buffer.timeUs;
      if (buffer.isKeyFrame()) {
        setFlags(1);
      }
    }
    if (buffer.isDecodeOnly()) {
      setFlags(Integer.MIN_VALUE);
    }
    if (buffer.data != null) {
      ensureSpaceForWrite(buffer.data.remaining());
      // put() consumes the source: its position moves to its limit.
      data.put(buffer.data);
    }
    // Always the most recent sample, while super.timeUs stays that of the first.
    timeUs = buffer.timeUs;
    return true;
  }
}
