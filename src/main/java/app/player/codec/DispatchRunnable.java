/*
 * Runs one of many unrelated UI, chat and threading actions, chosen by an integer id fixed at
 * construction, on a single object supplied with it. The constructor only stores the pair. run()
 * switches on the id, casts target to the type that branch expects, and then either calls one
 * method on it or follows its fields to reach an owner object. Three branches open MainActivity or
 * WelcomeActivity and close every tracked activity. Nothing is checked before run(), so a target
 * whose type doesn't match its id fails with ClassCastException only when the runnable executes.
 */
package app.player.codec;

import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.delegate.MultiModeDelegate;
import app.memory.AppActivityTracker;
import task.FragmentTask;
import app.task.WebAgentController;
import app.ui.hilt.MyGroupListListener;

import com.github.chrisbanes.photoview.PhotoView;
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
import callbacks.MultiCallback;
import session.UserSession;
import app.session.UserSession2;

/**
 * Runnable that performs one of several actions on its target, chosen by the task id.
 */
public final class DispatchRunnable
        implements Runnable {
    /**
     * Picks the branch in run(). An id without its own case reaches default, where target must be a
     * DeferredTask.
     */
    public final int taskId;
    /**
     * Object the chosen branch acts on; its runtime type must match what that branch casts it to,
     * e.g. id 13 needs a HandlerThread and id 1 a PhotoView.
     */
    public final Object target;

    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = taskId;
        // Where the cases sit in the source doesn't matter, because Java checks the id against
        // every case label first; default, placed mid-switch, runs only for ids with no label,
        // such as 0, 2 or 9. Every branch returns, so none falls through.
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
            case 5: {
                // Unwraps three levels: MultiCallback.callback is a WebAgentController whose owner
                // is the QuickLoginNumberFragment supplying the context that launches
                // MainActivity.
                PageNavigator.startActivityOf(((QuickLoginNumberFragment) ((WebAgentController) ((MultiCallback) this.target).callback).owner).mContext, MainActivity.class);
                AppActivityTracker tracker = AppActivityTracker.getInstance();
                // getClass() dereferences the instance, so a null from getInstance() throws
                // NullPointerException here, before the static finishAll() runs.
                tracker.getClass();
                AppActivityTracker.finishAll();
                return;
            }
            // Reached for any id without its own case.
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
                // The parent activity is read before finishAll() below, so the reference used to
                // start WelcomeActivity is already held when the tracked activities are finished.
                AppCompatActivity parentActivity = UnderageModeCloseFragment.getParentActivity((UnderageModeCloseFragment) ((FragmentTask) this.target).fragment);
                SharedPreferences prefs = UserSession.prefs;
                // Removes only the UnderageModeData key; apply() writes to disk asynchronously, so
                // the removal may not be persisted yet when the screens switch.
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
            case 3: {
                // Same navigation as id 5, reached through another wrapper chain: callback is a
                // MultiModeDelegate whose payload is a UserSession2 whose first field holds the
                // LoginFragment2.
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
            case 28: {
                SearchAllFragment.hideKeyboard((SearchAllFragment) this.target);
                return;
            }
            case 4: {
                ((MyGroupListListener) this.target).fragment.requestListFinish(false, null);
                return;
            }
            case 8: {
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            }
        }
    }
}
