/*
 * Finds the byte offset for a target playback time by bisecting a byte range. setSeekTargetUs
 * creates a SearchState from the fixed SeekBounds, and each handlePendingSeek call then narrows
 * that state's floor and ceiling using TimestampSearcher results. This continues until the range
 * fits rangeThresholdBytes or the searcher reports a hit. Input only moves forward by skipping
 * bytes; any other move is written to the position holder, and handlePendingSeek returns 1 so the
 * caller can reposition the input and call again. currentSearch must be set before
 * handlePendingSeek, and it is cleared, with onSeekFinished called, whenever a search ends.
 */
package app.playback;

import androidx.recyclerview.widget.y0_2;

import extractor.PeekableInput;
import extractor.SearchResult;
import extractor.SearchState;
import extractor.SeekBounds;
import extractor.TimeConverter;
import extractor.TimestampSearcher;

import util.Checks;

/**
 * 二分查找算法实现，用于定位目标播放时间点的字节位置。
 *
 * <p>该类会根据给定的时间范围，逐步收缩边界，并借助 {@link TimestampSearcher} 在每次迭代中获取候选数据。
 */
public final class BinarySearchSeeker {

	/**
	 * Once ceiling minus floor is at or below this many bytes, the search stops at the floor. For
	 * example, floor 1000, ceiling 1500 and threshold 1000 stop at once at 1000.
	 */
	public final int rangeThresholdBytes;
	public final SeekBounds seekParams;
	public final TimestampSearcher searcher;

	/**
	 * Null when no seek is in progress; handlePendingSeek rejects null through checkStateNotNull.
	 */
	public SearchState currentSearch;

	public BinarySearchSeeker(
			TimeConverter seekMap,
			TimestampSearcher searcher,
			long floorBytePosition,
			long ceilingBytePosition,
			long floorTimePosition,
			long ceilingTimePosition,
			long approxBytesPerFrame,
			int rangeThresholdBytes) {
		this.searcher = searcher;
		this.rangeThresholdBytes = rangeThresholdBytes;
		seekParams =
				new SeekBounds(
						seekMap,
						floorBytePosition,
						ceilingBytePosition,
						floorTimePosition,
						ceilingTimePosition,
						approxBytesPerFrame);
	}

	// 已处于目标位置时返回 0，否则写入目标位置并返回 1 请求跳转。
	public static int setPosition(PeekableInput input, long position, y0_2 seekPositionHolder) {
		if (position == input.position) {
			return 0;
		}
		seekPositionHolder.a = position;
		return 1;
	}

	public static int readIntBigEndian(int address, byte[] buf) {
		// Masking each byte with 255 stops Java's signed bytes from sign-extending, so bytes 0x01
		// 0x02 0x03 0x04 give 0x01020304. The caller must leave four readable bytes starting at
		// address.
		int operand = (buf[address] & 255) << 24;
		operand |= (buf[address + 1] & 255) << 16;
		operand |= (buf[address + 2] & 255) << 8;
		operand |= buf[address + 3] & 255;
		return operand;
	}

	public void setSeekTargetUs(long timeUs) {
		SearchState search = currentSearch;
		// Repeating the same target keeps the search in progress, so its narrowed bounds are not
		// thrown away.
		if (search != null && search.seekTimeUs == timeUs) {
			return;
		}
		// A new target restarts from the original bounds, with the target time converted through
		// the seek map.
		currentSearch = new SearchState(timeUs,
				seekParams.converter.timeUsToTargetTime(timeUs),
				seekParams.floorTimePosition,
				seekParams.ceilingTimePosition,
				seekParams.floorBytePosition,
				seekParams.ceilingBytePosition);
	}

	public int handlePendingSeek(PeekableInput input, y0_2 seekPositionHolder) {
		while (true) {
			SearchState search = currentSearch;
			Checks.checkStateNotNull(search);
			long floorBytePosition = search.floorBytePosition;
			long ceilingBytePosition = search.ceilingBytePosition;
			long currentFramePosition = search.nextSearchBytePosition;
			// When the range is small enough, the search finishes and positions at the floor, the
			// bound that -2 results raise.
			if (ceilingBytePosition - floorBytePosition <= rangeThresholdBytes) {
				currentSearch = null;
				searcher.onSeekFinished();
				return setPosition(input, floorBytePosition, seekPositionHolder);
			}
			// Targets behind the input, or more than 262144 bytes (256 KiB) ahead, go through a
			// caller seek; closer ones are skipped in place. With the input at 10000, a next
			// position of 50000 is skipped, while 5000 returns 1 with the holder set to 5000.
			long bytesToSkip = currentFramePosition - input.position;
			if (bytesToSkip < 0 || bytesToSkip > 262144) {
				return setPosition(input, currentFramePosition, seekPositionHolder);
			}
			input.skipFully((int) bytesToSkip);
			// Resetting the peek position makes the searcher peek from the new read position.
			input.peekBufferPosition = 0;
			SearchResult result = searcher.searchForTimestamp(input, search.targetTimePosition);
			switch (result.type) {
				// -3 ends the search at the position just probed.
				case -3:
					currentSearch = null;
					searcher.onSeekFinished();
					return setPosition(input, currentFramePosition, seekPositionHolder);
				// -2 moves the floor up to the reported time and offset; -1 below moves the
				// ceiling down.
				case -2:
					search.floorTimePosition = result.timestampToUpdate;
					search.floorBytePosition = result.bytePositionToUpdate;
					break;
				case -1:
					search.ceilingTimePosition = result.timestampToUpdate;
					search.ceilingBytePosition = result.bytePositionToUpdate;
					break;
				case 0: {
					// On a hit, a short forward gap is skipped so that setPosition can return 0
					// without a caller seek; otherwise the holder gets the exact offset.
					long remainingBytes = result.bytePositionToUpdate - input.position;
					if (remainingBytes >= 0 && remainingBytes <= 262144) {
						input.skipFully((int) remainingBytes);
					}
					currentSearch = null;
					searcher.onSeekFinished();
					return setPosition(input, result.bytePositionToUpdate, seekPositionHolder);
				}
				default:
					throw new IllegalStateException("Invalid case");
			}
			// The next probe comes from the narrowed bounds, and the loop repeats so the threshold
			// check runs on those bounds first.
			search.nextSearchBytePosition = SearchState.calculateNextSearchBytePosition(
					search.targetTimePosition,
					search.floorTimePosition,
					search.ceilingTimePosition,
					search.floorBytePosition,
					search.ceilingBytePosition,
					search.approxBytesPerFrame);
		}
	}
}
