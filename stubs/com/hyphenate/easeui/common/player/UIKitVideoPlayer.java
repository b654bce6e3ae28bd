// Stand-in for the chat UI kit's UIKitVideoPlayer (the kit is not served): the video message page's player, on the
// platform's VideoView.
package com.hyphenate.easeui.common.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UIKitVideoPlayer extends VideoView {
    public UIKitVideoPlayer(Context context) {
        super(context);
    }

    public UIKitVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
