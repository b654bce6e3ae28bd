// Stand-in for the chat UI kit's ChatUIKitWaveView (the kit is not served): the voice recorder's level view, only laid
// out by its binding here.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ChatUIKitWaveView extends View {
    public ChatUIKitWaveView(Context context) {
        super(context);
    }

    public ChatUIKitWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
