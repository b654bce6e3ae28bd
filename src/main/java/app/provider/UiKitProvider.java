/*
 * Wraps a fixed table of zero-argument calls behind Kotlin's Function0, so one class can stand in
 * for many no-argument lambdas. The constructor stores a selector once, and each invoke switches
 * on it, runs exactly one branch and returns its result. Nothing is cached, so every invoke
 * repeats the call.
 */
package app.provider;

import kotlin.jvm.functions.Function0;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.common.dialog.CustomDialog;
import com.hyphenate.easeui.common.extensions.ChatMessageKt;
import com.hyphenate.easeui.common.extensions.ImageViewKt;
import com.hyphenate.easeui.common.helper.ChatUIKitAtMessageHelper;
import com.hyphenate.easeui.common.helper.ChatUIKitDingMessageHelper;
import com.hyphenate.easeui.common.helper.ChatUIKitEmojiHelper;
import com.hyphenate.easeui.common.impl.ChatCallbackWrapper;
import com.hyphenate.easeui.common.impl.ChatUIKitClientImpl;
import com.hyphenate.easeui.feature.chat.activities.ChatUIKitShowBigImageActivity;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitDialogController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageMultipleSelectController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageReportController;
import com.hyphenate.easeui.feature.chat.report.ChatUIKitReportSheetDialog;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconIndicatorView;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconPagerView;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitExtendMenu;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;

/**
 * Each instance holds an index into the fixed dispatch table below and
 * forwards {@link #invoke()} to the matching UI kit factory call.
 */
public final class UiKitProvider implements Function0 {
    /**
     * Chosen at construction and final, so a given instance always dispatches to the same branch.
     */
    public final int index;

    public UiKitProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 each map to one fixed branch; any other value, including negatives and
        // 29 or more, falls to the default branch. For example, new UiKitProvider(6).invoke()
        // returns Boolean.TRUE without calling anything, while an index of 42 runs the same call
        // as the default.
        switch (index) {
            case 0: return ChatUIKitClient.g();
            case 1: return ChatUIKitClient.b();
            case 2: return ChatUIKitClient.f();
            case 3: return ChatUIKitClient.a();
            case 4: return ChatCallbackWrapper.a();
            case 5: return ChatUIKitClientImpl.b();
            // This is the only branch that calls nothing: the primitive true is autoboxed to
            // Boolean to fit the Object return type.
            case 6: return true;
            case 7: return CustomDialog.a();
            case 8: return CustomDialog.c();
            case 9: return ChatMessageKt.c();
            case 10: return ImageViewKt.a();
            case 11: return ImageViewKt.f();
            case 12: return ChatUIKitAtMessageHelper.a();
            case 13: return ChatUIKitDingMessageHelper.a();
            case 14: return ChatUIKitEmojiHelper.a();
            case 15: return ChatUIKitShowBigImageActivity.i();
            case 16: return ChatUIKitDialogController.e();
            case 17: return ChatUIKitDialogController.a();
            case 18: return ChatUIKitDialogController.c();
            case 19: return ChatUIKitMessageMultipleSelectController.a();
            case 20: return ChatUIKitMessageMultipleSelectController.c();
            case 21: return ChatUIKitMessageReportController.a();
            case 22: return ChatUIKitReportSheetDialog.i();
            case 23: return ChatUIKitEmojiconIndicatorView.a();
            case 24: return ChatUIKitEmojiconPagerView.o();
            case 25: return ChatUIKitExtendMenu.d();
            case 26: return ChatUIKitExtendMenu.f();
            case 27: return ChatUIKitExtendMenu.c();
            case 28: return ChatUIKitLayout.a();
            default: return ChatUIKitLayout.l();
        }
    }
}
