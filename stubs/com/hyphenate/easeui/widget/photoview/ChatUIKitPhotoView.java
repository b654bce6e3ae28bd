// Stand-in for the chat UI kit's ChatUIKitPhotoView (the kit is not served): the big-image page's zoomable image.
package com.hyphenate.easeui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

public class ChatUIKitPhotoView extends PhotoView {
    public ChatUIKitPhotoView(Context context) {
        super(context);
    }

    public ChatUIKitPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
