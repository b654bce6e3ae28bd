package handler;

import android.os.Message;

/**
 * Receives the messages of a UiHandler.
 */
public interface HandlerCallback {
    void handleMessage(Message message);
}
