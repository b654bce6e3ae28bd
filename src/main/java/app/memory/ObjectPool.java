/*
 * Keeps released GIF header parsers in a FIFO queue, clearing each one before it is queued.
 */
package app.memory;

import java.util.ArrayDeque;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

public final class ObjectPool {
    public final ArrayDeque queue;

    public ObjectPool(int mode) {
        // Mode 1 starts the queue with capacity 0; any other mode uses the default capacity.
        if (mode != 1) {
            this.queue = new ArrayDeque<>();
        } else {
            ArrayDeque deque = new ArrayDeque<>(0);
            this.queue = deque;
        }
    }

    public synchronized void release(GifHeaderParser poolableItem) {
        poolableItem.clear();
        this.queue.offer(poolableItem);
    }
}
