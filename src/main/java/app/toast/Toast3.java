package app.toast;

import android.content.Context;

/**
 * The toast used when the app's notifications are switched off.
 */
public class Toast3 extends Toast2 {
    public Toast3(Context context) {
        super(context);
    }
}
