/*
 * A Kotlin two-argument function that casts both arguments to Long and returns the result of
 * ChatUIKitMessageMultiSelectHelper.InnerData.b on them.
 */
package com.hyphenate.easeui.feature.chat.forward.helper;

import kotlin.jvm.functions.Function2;

public final class MultiSelectLongMerger implements Function2 {
    @Override // Q5.p_2
    public final Object invoke(Object first, Object second) {
        // A null argument passes the Long cast unchanged; a non-Long argument throws
        // ClassCastException.
        return ChatUIKitMessageMultiSelectHelper.InnerData.b((Long) first, (Long) second);
    }
}
