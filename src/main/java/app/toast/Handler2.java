package app.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Queue;

/**
 * Shows queued toast texts one after another on the main thread; a text offered to a full queue is dropped.
 */
public class Handler2 extends Handler {
    private static final int SHOW = 1;
    private static final int NEXT = 2;
    private static final long SHORT_DELAY = 2000L;

    public Toast2 toast;
    public Queue<CharSequence> queue;
    private boolean showing;

    public Handler2(Looper looper) {
        super(looper);
    }

    public void show(CharSequence text) {
        if (queue.offer(text) && !showing) {
            sendEmptyMessage(SHOW);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // A show asked for while a text is up is left to that text's next message.
        if (msg.what == SHOW && showing) {
            return;
        }
        if (msg.what == NEXT) {
            showing = false;
        }
        CharSequence text = queue.poll();
        if (text == null || toast == null) {
            return;
        }
        toast.setMessage(text);
        toast.show();
        showing = true;
        sendEmptyMessageDelayed(NEXT, SHORT_DELAY);
    }
}
