/*
 * Finds playback positions by scanning a stream byte by byte for a 16-bit sync word and checking
 * the header that follows against StreamInfo. searchForTimestamp runs searchTimestamp twice, once
 * at the current peek position and once after skipping at least one frame length. It compares the
 * two values with the target to produce a SearchResult for a binary-search driver. All scanning
 * uses peeks, and positionHolder carries the value from the last header check.
 */
package app.playback;

import androidx.recyclerview.widget.y0_2;

import extractor.PeekableInput;
import extractor.SearchResult;
import extractor.StreamInfo;
import extractor.TimestampSearcher;

import util.BitReader;

/**
 * 基于同步字搜索目标播放时间的搜索器，通常用于音频寻址。
 *
 * <p>该实现基于固定的同步字 {@code syncWord} 与其后的帧头数据解析播放位置，并利用
 * {@link StreamInfo} 中的流信息完成帧头校验。
 */
public final class SyncWordSeeker implements TimestampSearcher {

	public final StreamInfo extractor;
	public final int syncWord;
	/**
	 * Passed to each header check and read back as the search result, so it holds the last match.
	 */
	public final y0_2 positionHolder;

	/**
	 * 创建基于同步字的查找器。
	 *
	 * @param extractor 流信息，用于校验帧头。
	 * @param syncWord  16 位同步字。
	 */
	public SyncWordSeeker(StreamInfo extractor, int syncWord) {
		this.extractor = extractor;
		this.syncWord = syncWord;
		this.positionHolder = new y0_2();
	}

	@Override
	public final SearchResult searchForTimestamp(PeekableInput input, long targetTimePositionUs) {
		long initialPosition = input.position;
		long timePositionUpperBound = searchTimestamp(input);
		long searchPosition = input.getPeekPosition();
		// 构造最小回退长度，保证至少移动 6 字节以解析采样帧。
		int backwardSearchLength = Math.max(6, this.extractor.minFrameSize);
		input.advancePeekPosition(backwardSearchLength, /* allowEndOfInput= */ false);
		long timePositionLowerBound = searchTimestamp(input);
		long backwardSearchPosition = input.getPeekPosition();
		// With a first value of 4000, a second of 6000 and a target of 5000, the target lies
		// between them, and the first frame's position is returned.
		if (timePositionUpperBound <= targetTimePositionUs && timePositionLowerBound > targetTimePositionUs) {
			// 目标落在两帧之间，交由调用方从该位置继续读取。
			return new SearchResult(0, -9223372036854775807L, searchPosition);
		}
		if (timePositionLowerBound <= targetTimePositionUs) {
			// 找到的时间戳偏小，回传下一个探测位置及其时间戳。
			return new SearchResult(-2, timePositionLowerBound, backwardSearchPosition);
		}
		// 找到的时间戳偏大，回传起始位置与时间戳。
		return new SearchResult(-1, timePositionUpperBound, initialPosition);
	}

	// 逐字节向后查找同步字，直到找到有效帧头或接近流末尾。
	public final long searchTimestamp(PeekableInput input) {
		long streamLength;
		while (true) {
			long peekPosition = input.getPeekPosition();
			streamLength = input.streamLength;
			// Scanning stops once the peek position is within 6 bytes of the stream length.
			if (peekPosition >= streamLength - 6L) {
				break;
			}
			long initialPosition = input.getPeekPosition();
			byte[] peekBufferByte = new byte[2];
			input.peekFully(peekBufferByte, 0, 2, /* allowEndOfInput= */ false);
			// The two peeked bytes form a big-endian value; bytes 0x12 0x34 give 0x1234.
			int nextSyncWord = (peekBufferByte[0] & 0xff) << 8 | peekBufferByte[1] & 0xff;
			boolean found;
			if (nextSyncWord == syncWord) {
				BitReader headerScratch = new BitReader(16);
				System.arraycopy(peekBufferByte, 0, headerScratch.data, 0, 2);
				byte[] headerBytes = headerScratch.data;
				int totalBytes;
				int bytesPeeked;
				// Up to 14 more header bytes are peeked after the sync word. The loop stops early
				// when peek returns -1 at end of input, and the limit is then set to the count
				// peeked.
				for (totalBytes = 0; totalBytes < 14; totalBytes += bytesPeeked) {
					bytesPeeked = input.peek(2 + totalBytes, headerBytes, 14 - totalBytes);
					if (bytesPeeked == -1) {
						break;
					}
				}
				headerScratch.setLimit(totalBytes);
				// Resetting and re-advancing puts the peek position back at the candidate's first
				// byte, so a rejected candidate moves the scan on by only one byte.
				input.peekBufferPosition = 0;
				input.advancePeekPosition((int) (initialPosition - input.position), false);
				found = com.bumptech.glide.c_2.d(headerScratch, extractor, syncWord, positionHolder);
			} else {
				input.peekBufferPosition = 0;
				input.advancePeekPosition((int) (initialPosition - input.position), false);
				found = false;
			}
			if (found) {
				break;
			}
			input.advancePeekPosition(1, false);
		}
		// Reaching the end moves the peek position to the stream length and returns the total
		// sample count as the value.
		if (input.getPeekPosition() >= streamLength - 6L) {
			input.advancePeekPosition((int) (streamLength - input.getPeekPosition()), false);
			return extractor.totalSamples;
		}
		return positionHolder.a;
	}
}
