/*
 * Click handler that logs the span's URL and opens one of three fixed pages chosen by type: 0
 * opens the privacy policy, 1 the user agreement, and any other value the youth protection page.
 */
package app.util2;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

import com.bumptech.glide.d_2;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;

public final class LinkClickListener implements View.OnClickListener {
    public final int type;

    public final URLSpan span;
    public final Context context;

    public LinkClickListener(URLSpan span, Context context, int type) {
        super();
        this.type = type;
        this.span = span;
        this.context = context;
    }

    @Override
    public final void onClick(View proxy) {
        // The URL is only logged, and the page depends on type alone, so two spans with different
        // URLs but the same type open the same page.
        switch (type) {
            case 0:
                d_2.s(3, "LinkUtils", "content click: " + span.getURL());
                PageNavigator.startPage(context, PageRoute.PRIVACY_POLICY);
                break;
            case 1:
                d_2.s(3, "LinkUtils", "content click: " + span.getURL());
                PageNavigator.startPage(context, PageRoute.USER_AGREEMENT);
                break;
            default:
                d_2.s(3, "LinkUtils", "content click: " + span.getURL());
                PageNavigator.startPage(context, PageRoute.YOUTH_PROTECTION);
                break;
        }
    }
}
