package listener;

import android.view.View;

/**
 * Button listener of the message and option dialogs. It gets the clicked button, so one listener
 * can tell OK from cancel by the view's id.
 */
public interface MessageClickListener {
    void onClick(View view);
}
