/*
 * ClickableSpan that draws its text underlined in a fixed color and hands clicks to a supplied
 * View.OnClickListener.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final Context context;
    public final View.OnClickListener listener;
    /**
     * Color applied to the text paint on every redraw.
     */
    public final int linkColor;

    public LinkSpan(Context context, View.OnClickListener onClickListener, int i) {
        super();
        this.context = context;
        this.listener = onClickListener;
        this.linkColor = i;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        String str = null;
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            // The listener gets null instead of the clicked view, so a listener such as
            // LinkClickListener must not rely on its View argument.
            onClickListener.onClick(null);
        } else if (!TextUtils.isEmpty(null)) {
            Context context = this.context;
            if (context != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
            }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // super runs first, so the underline and linkColor set after it replace the default link
        // styling.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setColor(this.linkColor);
    }
}
