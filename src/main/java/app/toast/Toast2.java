package app.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with the app's own view; the text goes into the view's message TextView.
 */
public class Toast2 extends Toast {
    public Toast2(Context context) {
        super(context);
        setView(ToastUtils.createView(context));
    }

    public void setMessage(CharSequence text) {
        View view = getView();
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        }
    }
}
