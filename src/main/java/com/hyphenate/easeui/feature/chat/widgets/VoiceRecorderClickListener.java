/*
 * Click listener bound to one voice recorder dialog. A type code fixed at construction picks which
 * of three static handlers of the dialog receives the owner and the clicked view.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

public final class VoiceRecorderClickListener
implements View.OnClickListener {
    public final int type;
    public final ChatUIKitVoiceRecorderDialog owner;

    public VoiceRecorderClickListener(ChatUIKitVoiceRecorderDialog chatUIKitVoiceRecorderDialog, int type) {
        this.type = type;
        this.owner = chatUIKitVoiceRecorderDialog;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 calls l and type 1 calls k. Every other value calls o, and each branch returns
        // right after its single call.
        switch (this.type) {
            default: {
                ChatUIKitVoiceRecorderDialog.o((ChatUIKitVoiceRecorderDialog)this.owner, (View)v);
                return;
            }
            case 1: {
                ChatUIKitVoiceRecorderDialog.k((ChatUIKitVoiceRecorderDialog)this.owner, (View)v);
                return;
            }
            case 0: {
                ChatUIKitVoiceRecorderDialog.l((ChatUIKitVoiceRecorderDialog)this.owner, (View)v);
                return;
            }
        }
    }
}
