package app.player.codec;

import emoji.ReferenceCleaner;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.callback.CallbackDispatcher;
import app.delegate.MultiModeDelegate;
import app.memory.AppActivityTracker;
import task.FragmentTask;
import task.SettleTracker;
import app.task.WebAgentController;
import app.ui.hilt.MyGroupListListener;
import app.util.ToastHelper;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.G0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.common.helper.ChatUIKitVoiceRecorder;
import com.hyphenate.easeui.feature.chat.urlpreview.ChatUIKitMessageUrlPreview;
import com.hyphenate.easeui.feature.chat.urlpreview.ChatUIKitMessageUrlPreview$checkPreview$1$2$1$2;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitPrimaryMenu;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog$initListener$2;
import com.hyphenate.easeui.menu.select.SelectTextHelper;
import com.rxjava.rxlife.AbstractLifecycle;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.WelcomeActivity;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.LoginFragment2;
import com.garretix.app.ui.page.user.QuickLoginNumberFragment;
import com.garretix.app.ui.page.user.UnderageModeCloseFragment;
import com.garretix.app.ui.page.user.UnderageModeSetPwdFragment;
import com.garretix.app.ui.page.works.SearchAllFragment;

import deferred.DeferredTask;
import drag.DragHelper;
import events.EventItem;
import events.EventListener;
import font.FontInfo;
import callbacks.MultiCallback;
import metadata.MetadataReader;
import session.UserSession;
import app.session.UserSession2;
import tracing.TraceState;
import typeface.TypefaceFactory;

import java.nio.MappedByteBuffer;

/**
 * Runnable that performs one of several actions on its target, chosen by the task id.
 */
public final class DispatchRunnable
        implements Runnable {
    /**
     * Picks the branch in run(). Every id from 0 to 28 has its own case, so only ids outside that
     * range reach default, where target must be a DeferredTask.
     */
    public final int taskId;
    /**
     * Its runtime type must match the cast used by the case for taskId, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Body of case 11. Builds a typeface and metadata repo from the font that loader.c() returns,
     * then reports onLoaded or onFailed to loader.h under loader.d. loader.b() runs after either
     * outcome.
     */
    private final void loadEmojiMetadata() {
        androidx.emoji2.text.n_2 loader = (androidx.emoji2.text.n_2) this.target;
        Object lock;
        lock = loader.d;
        synchronized (lock) {
            // If loader.h is already null, nothing is loaded, no callback fires and loader.b() is
            // not called.
            if (loader.h == null) {
                return;
            }
        }
        try {
            FontInfo result = loader.c();
            int resultCode = result.resultCode;
            if (resultCode == 2) {
                Object retryLock;
                retryLock = loader.d;
                synchronized (retryLock) {
                }
            }
            // Any nonzero code, 2 included, is thrown here and goes to onFailed through the catch
            // below.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            ReferenceCleaner repo;
            try {
                int tag = TraceState.level;
                // The sections nest. The inner finally closes "MetadataRepo.create" and the outer
                // finally closes "buildTypeface", so each begin has one end even when reading
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                AppActivityTracker tracker = loader.c;
                Context context = loader.a;
                // getClass() throws NullPointerException if loader.c is null. Its result is
                // otherwise unused.
                tracker.getClass();
                FontInfo[] fonts = {result};
                Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);

                MappedByteBuffer buffer = android.support.v4.media.session.g_2.E(loader.a, result.uri);
                // Both are needed for the repo. This exception is caught below and passed to
                // onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new ReferenceCleaner(typeface, MetadataReader.read(buffer));
                } finally {
                    int tag2 = TraceState.level;
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The check at the start does not cover the unlocked work in between, so loader.h is
            // read again and no callback runs if it is now null.
            synchronized (loader.d) {
                ToastHelper helper = loader.h;
                if (helper != null) {
                    helper.onLoaded(repo);
                }
            }
            // Called outside the lock, after the callback has been made.
            loader.b();
        } catch (Throwable error) {
            synchronized (loader.d) {
                ToastHelper helper = loader.h;
                if (helper != null) {
                    helper.onFailed(error);
                }
            }
            loader.b();
        }
    }

    @Override
    public final void run() {
        int i = taskId;
        switch (i) {
            case 7:
                UnderageModeSetPwdFragment.startUnderageModeActivity((UnderageModeSetPwdFragment) this.target);
                return;
            case 1:
                ((PhotoView) this.target).setScale(1.0f);
                return;
            case 24:
                SelectTextHelper.a((SelectTextHelper) this.target);
                return;
            case 27:
                ((MessageFragmentEaseMob) ((WebAgentController) this.target).owner).registerListeners();
                return;
            case 0: {
                // Counts down under holder.lock and does nothing once cancelled. Reaching exactly
                // 0 calls complete() once; going below 0 records an IllegalStateException instead.
                // Example: pendingCount 1 runs to 0 and completes, a second run goes to -1 and
                // fails.
                PendingCounter holder = (PendingCounter) this.target;
                Object lock;
                lock = holder.lock;
                synchronized (lock) {
                    if (holder.cancelled) {
                        return;
                    }
                    long remaining = holder.pendingCount - 1L;
                    holder.pendingCount = remaining;
                    if (remaining <= 0L) {
                        if (remaining < 0L) {
                            IllegalStateException ex = new IllegalStateException();
                            // Same monitor already held; Java monitors are reentrant, so this does
                            // not block.
                            synchronized (holder.lock) {
                                holder.failure = ex;
                            }
                        } else {
                            holder.complete();
                        }
                    }
                }
                return;
            }
            case 5: {
                // The main activity is started from the fragment's activity before finishAll()
                // runs.
                PageNavigator.startActivityOf(((QuickLoginNumberFragment) ((WebAgentController) ((MultiCallback) this.target).callback).owner).mContext, MainActivity.class);
                AppActivityTracker tracker = AppActivityTracker.getInstance();
                // Throws NullPointerException if getInstance() returned null; finishAll() is
                // static.
                tracker.getClass();
                AppActivityTracker.finishAll();
                return;
            }
            case 15: {
                ((G0_2) this.target).b();
                return;
            }
            // Reached only for ids outside 0 to 28.
            default: {
                ((DeferredTask) this.target).execute();
                return;
            }
            case 13: {
                ((HandlerThread) this.target).quit();
                return;
            }
            case 18: {
                ChatUIKitBaseActivity.e((EditText) this.target);
                return;
            }
            case 19: {
                ChatUIKitVoiceRecorder.a((ChatUIKitVoiceRecorder) this.target);
                return;
            }
            case 2: {
                UserSession2 pending = (UserSession2) this.target;
                EventListener listener = (EventListener) pending.first;
                // A null listener skips the event; otherwise it receives the item, the view and
                // true.
                if (listener != null) {
                    listener.onEvent((EventItem) pending.second, (View) pending.third, true);
                }
                return;
            }
            case 16: {
                ((CallbackDispatcher) this.target).f();
                return;
            }
            case 20: {
                ChatUIKitMessageUrlPreview$checkPreview$1$2$1$2.a((ChatUIKitMessageUrlPreview) this.target);
                return;
            }
            case 23: {
                ChatUIKitVoiceRecorderDialog$initListener$2.a((ChatUIKitVoiceRecorderDialog) this.target);
                return;
            }
            case 22: {
                ChatUIKitPrimaryMenu.b((ChatUIKitPrimaryMenu) this.target);
                return;
            }
            case 21: {
                ChatUIKitLayout.RecordCountDownTask.a((ChatUIKitLayout.RecordCountDownTask) this.target);
                return;
            }
            case 17: {
                EMClient.b((EMClient) this.target);
                return;
            }
            case 6: {
                // The parent activity is captured before finishAll() and used after it to start
                // the welcome screen.
                AppCompatActivity parentActivity = UnderageModeCloseFragment.getParentActivity((UnderageModeCloseFragment) ((FragmentTask) this.target).fragment);
                SharedPreferences prefs = UserSession.prefs;
                // apply() writes asynchronously, so the key may still be on disk when the next
                // screen starts.
                prefs.edit().remove("UnderageModeData").apply();
                AppActivityTracker tracker = AppActivityTracker.getInstance();
                tracker.getClass();
                AppActivityTracker.finishAll();
                PageNavigator.startActivityOf(parentActivity, WelcomeActivity.class);
                return;
            }
            case 26: {
                MessageFragmentEaseMob.setupConversationList((MessageFragmentEaseMob) this.target);
                return;
            }
            case 10: {
                androidx.activity.k_2.a((androidx.activity.k_2) this.target);
                return;
            }
            case 9: {
                androidx.activity.j_2 holder = (androidx.activity.j_2) this.target;
                // The action runs at most once when it completes: it is cleared only after run()
                // returns, so if it throws it stays set and runs again next time.
                Runnable action = holder.b;
                if (action != null) {
                    action.run();
                    holder.b = null;
                }
                return;
            }
            case 12: {
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            }
            case 3: {
                PageNavigator.startActivityOf(((LoginFragment2) ((UserSession2) ((MultiModeDelegate) ((MultiCallback) this.target).callback).payload).first).mContext, MainActivity.class);
                AppActivityTracker tracker = AppActivityTracker.getInstance();
                tracker.getClass();
                AppActivityTracker.finishAll();
                return;
            }
            case 25: {
                ((AbstractLifecycle) this.target).f();
                return;
            }
            case 14: {
                SettleTracker holder = (SettleTracker) this.target;
                // Cleared first so that settle() can post again.
                holder.posted = false;
                SideSheetBehavior sheet = (SideSheetBehavior) holder.behavior;
                DragHelper helper = sheet.i;
                // Keeps settling while the helper reports progress; otherwise it hands targetState
                // to sheet.x only when sheet.h is 2.
                if (helper != null && helper.continueSettling()) {
                    holder.settle(holder.targetState);
                } else if (sheet.h == 2) {
                    sheet.x(holder.targetState);
                }
                return;
            }
            case 28: {
                SearchAllFragment.hideKeyboard((SearchAllFragment) this.target);
                return;
            }
            case 4: {
                ((MyGroupListListener) this.target).fragment.requestListFinish(false, null);
                return;
            }
            case 11: {
                loadEmojiMetadata();
                return;
            }
            case 8: {
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            }
        }
    }
}
