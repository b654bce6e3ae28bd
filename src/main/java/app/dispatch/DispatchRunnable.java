/*
 * Wraps a task code and two untyped objects in one Runnable, so a single queued object can later
 * perform one of several unrelated actions. run() casts target and argument to the types that the
 * chosen case expects. A caller must therefore pair each code with matching objects, or a
 * ClassCastException is thrown. The fields are final and set once in the constructor. Codes that
 * have no case, such as 2, make run() return without effect.
 */
package app.dispatch;

import hilt.UserInfoResultHandler;
import app.ui.hilt.MyGroupListListener;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import session.UserSession;
import session.UserSession2;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.TransactionExecutor;

import com.google.android.exoplayer2.PlayerMessage;
import com.hyphenate.easeui.common.permission.PermissionsManager;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout$chatMessageListener$1;
import com.hyphenate.easeui.feature.invitation.ChatUIKitNewRequestsActivity;
import com.rxjava.rxlife.AbstractLifecycle;
import com.garretix.app.ai.coze.CozeChatManager;
import com.garretix.app.databinding.FragmentUserInfoBinding;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.user.UserInfoFragment;

import java.util.List;

/**
 * Runs one of several small tasks, chosen by {@code taskType}, on a target with an argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * A value with its own case chooses that branch; any other value does nothing.
     */
    public final int taskType;
    /**
     * Its type depends on taskType: a callback, listener, view, runnable, scheduler, lifecycle or
     * fragment.
     */
    public final Object target;
    /**
     * The second operand: in case 15 it is the monitor that gets notified, and in case 17 it is
     * the runnable to execute.
     */
    public final Object argument;

    public DispatchRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 1:
                ((FontRequestCallback) target).onTypefaceRetrieved((Typeface) argument);
                return;
            case 3:
                ((MyGroupListListener) target).fragment.requestListFinish(true, (List) argument);
                return;
            case 4:
                com.bumptech.glide.c_2.T(((FragmentUserInfoBinding) ((UserInfoResultHandler) target).fragment.binding).ivAvatar, (String) argument);
                return;
            case 5:
                PermissionsManager.b((View) target, (View) argument);
                return;
            case 8: {
                Runnable volleyRequest = (Runnable) target;
                TransactionExecutor scheduler = (TransactionExecutor) argument;
                // The finally block passes control to the scheduler's next task even when the
                // runnable throws, so one failing task does not block the tasks queued after it.
                try {
                    volleyRequest.run();
                    return;
                } finally {
                    scheduler.scheduleNext();
                }
            }
            case 12: {
                PlayerMessage message = (PlayerMessage) argument;
                // getClass() throws NullPointerException when target is null, so a missing target
                // fails here before the message is delivered.
                target.getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (com.google.android.exoplayer2.ExoPlaybackException e) {
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 13:
                ChatUIKitLayout$chatMessageListener$1.a((List) target, (ChatUIKitLayout) argument);
                return;
            case 14:
                ChatUIKitNewRequestsActivity.h((LinearLayoutManager) target, (ChatUIKitNewRequestsActivity) argument);
                return;
            case 15: {
                AbstractLifecycle abstractLifecycle = (AbstractLifecycle) target;
                Object lock = argument;
                int state = AbstractLifecycle.a;
                abstractLifecycle.e();
                // Threads waiting on the lock wake only after e() has returned, since notifyAll
                // runs after that call while the monitor is held.
                synchronized (lock) {
                    lock.notifyAll();
                }
                return;
            }
            case 16: {
                MessageFragmentEaseMob messageFragmentEaseMob = (MessageFragmentEaseMob) target;
                messageFragmentEaseMob.getClass();
                UserSession2 session = UserSession.current;
                // The robot list is initialised for every session except a logged-in one whose
                // role is AGENT, so a logged-out session also takes this branch.
                if (!session.isLoggedIn() || !TextUtils.equals(session.getUserInfo().getRole(), "AGENT")) {
                    CozeChatManager.getInstance().initAIRobotList(session.getUserId());
                }
                messageFragmentEaseMob.commEnter();
                messageFragmentEaseMob.autoAddGroup((String) argument);
                return;
            }
            case 17: {
                Runnable runnable = (Runnable) argument;
                // This follows the same pattern as case 8 with the roles swapped: here target is
                // the scheduler and argument is the work to run.
                TransactionExecutor scheduler = (TransactionExecutor) target;
                scheduler.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    scheduler.scheduleNext();
                }
            }
        }
    }
}
