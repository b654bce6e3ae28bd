/*
 * Deferred value supplier bound to one voice recorder dialog. invoke returns the result of one of
 * three static accessors, chosen by a type code.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class VoiceRecorderSupplier
implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ChatUIKitVoiceRecorderDialog owner;

    public VoiceRecorderSupplier(ChatUIKitVoiceRecorderDialog chatUIKitVoiceRecorderDialog, int type) {
        this.type = type;
        this.owner = chatUIKitVoiceRecorderDialog;
    }

    @Override
    public final Object invoke() {
        // Type 0 returns m(owner) and type 1 returns i(owner). Any other value, for example 2,
        // returns n(owner).
        switch (this.type) {
            default: {
                return ChatUIKitVoiceRecorderDialog.n((ChatUIKitVoiceRecorderDialog)this.owner);
            }
            case 1: {
                return ChatUIKitVoiceRecorderDialog.i((ChatUIKitVoiceRecorderDialog)this.owner);
            }
            case 0: {
                return ChatUIKitVoiceRecorderDialog.m((ChatUIKitVoiceRecorderDialog)this.owner);
            }
        }
    }
}
