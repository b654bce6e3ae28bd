// Stand-in for AgentWeb's com.just.agentweb.WebIndicator: the progress bar above the page, a plain view.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class WebIndicator extends View {

    public WebIndicator(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#1AAD19"));
        setVisibility(GONE);
    }

    /** Shows the bar while a page loads (AgentWeb's show()). */
    public void a() {
        setVisibility(VISIBLE);
    }
}
