// Stand-in for the chat UI kit's ChatUIKitCustomAvatarView (the kit is not served): a user's avatar in the kit's
// avatar shape.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitProfile;

public class ChatUIKitCustomAvatarView extends ChatUIKitImageView {
    public ChatUIKitCustomAvatarView(Context context) {
        this(context, null);
    }

    public ChatUIKitCustomAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShapeType(ChatUIKitClient.getConfig().getAvatarConfig().getAvatarShape());
    }

    public void setUserAvatarData(ChatUIKitProfile profile) {
        String avatar = profile == null ? null : profile.getAvatar();
        if (avatar == null || avatar.isEmpty()) {
            setImageDrawable(null);
        } else {
            Glide.with(this).load(avatar).into(this);
        }
    }
}
