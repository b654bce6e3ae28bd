/*
 * Argument-free supplier that maps an integer code to a value. Codes 0 to 26 return the result of
 * a static no-argument method on one of many UI kit classes. Code 27 reflectively finds
 * SQLiteDatabase's non-public getThreadSession method, and any other code uses that result to find
 * beginTransaction on the session class. Both reflective branches catch every Throwable and return
 * null instead, so callers must handle a null Method. Nothing is cached: each invoke repeats its
 * lookup, and the default branch builds a fresh code-27 supplier to get the session method.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.hyphenate.easeui.feature.contact.ChatUIKitContactDetailsActivity;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactDetailsExtActivity;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.feature.conversation.widgets.ChatUIKitConversationListLayout;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupMembersListActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupMembersListExtActivity;
import com.hyphenate.easeui.feature.thread.ChatUIKitThreadMemberActivity;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitThreadFragment;
import com.hyphenate.easeui.menu.ChatUIKitConversationMenuPopupWindow;
import com.hyphenate.easeui.menu.ChatUIKitMenuDialog;
import com.hyphenate.easeui.menu.ChatUIKitMenuHelper;
import com.hyphenate.easeui.menu.ChatUIKitMenuPopupWindow;
import com.hyphenate.easeui.viewmodel.chathistory.ChatUIKitHistoryViewModel;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitMessageListViewModel;
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionListViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionUserListViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionViewModel;
import com.hyphenate.easeui.viewmodel.thread.ChatUIKitThreadViewModel;

import java.lang.reflect.Method;

public final class ReflectionSupplier
implements kotlin.jvm.functions.Function0 {
    /**
     * Chosen at construction and never changed. Because the supplier holds no owner, this code
     * alone decides what invoke returns.
     */
    public final int type;

    public ReflectionSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 27: {
                Method method;
                try {
                    // getDeclaredMethod finds non-public methods but only those declared on
                    // SQLiteDatabase itself, not inherited ones. setAccessible then lets code
                    // outside the class invoke it.
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                }
                catch (Throwable throwable) {
                    // Reached when the method does not exist on the running platform or
                    // setAccessible fails. Either way, case 27 reports null rather than throwing.
                    method = null;
                }
                return method;
            }
            // Codes 0 to 26 call static methods and return their results unchanged. For example,
            // code 20 returns ChatUIKitMessageListViewModel.a() and code 0 returns
            // ChatUIKitMessageListLayout.i().
            case 26: {
                return ChatUIKitThreadViewModel.d();
            }
            case 25: {
                return ChatUIKitThreadViewModel.b();
            }
            case 24: {
                return ChatUIKitReactionViewModel.a();
            }
            case 23: {
                return ChatUIKitReactionUserListViewModel.e();
            }
            case 22: {
                return ChatUIKitReactionListViewModel.a();
            }
            case 21: {
                return ChatUIKitViewModel.c();
            }
            case 20: {
                return ChatUIKitMessageListViewModel.a();
            }
            case 19: {
                return ChatUIKitGroupViewModel.a();
            }
            case 18: {
                return ChatUIKitHistoryViewModel.a();
            }
            case 17: {
                return ChatUIKitMenuPopupWindow.c();
            }
            case 16: {
                return ChatUIKitMenuHelper.a();
            }
            case 15: {
                return ChatUIKitMenuDialog.k();
            }
            case 14: {
                return ChatUIKitConversationMenuPopupWindow.a();
            }
            case 13: {
                return ChatUIKitThreadFragment.J();
            }
            case 12: {
                return ChatUIKitThreadMemberActivity.g();
            }
            case 11: {
                return ChatUIKitGroupMembersListExtActivity.k();
            }
            case 10: {
                return ChatUIKitGroupMembersListActivity.f();
            }
            case 9: {
                return ChatUIKitGroupDetailExtActivity.n();
            }
            case 8: {
                return ChatUIKitGroupDetailActivity.o();
            }
            case 7: {
                return ChatUIKitConversationListLayout.e();
            }
            // Codes 6 and 7 both target ChatUIKitConversationListLayout, and codes 2 and 3 both
            // target ChatUIKitContactDetailsActivity, each through a different method.
            case 6: {
                return ChatUIKitConversationListLayout.b();
            }
            case 5: {
                return ChatUIKitContactListLayout.b();
            }
            case 4: {
                return ChatUIKitContactDetailsExtActivity.f();
            }
            case 3: {
                return ChatUIKitContactDetailsActivity.n();
            }
            case 2: {
                return ChatUIKitContactDetailsActivity.m();
            }
            case 1: {
                return ChatUIKitVoiceRecorderDialog.j();
            }
            case 0: {
                return ChatUIKitMessageListLayout.i();
            }
            // Taken by every code outside 0 to 27, negatives included. For example, code 28 and
            // code -1 both land here.
            default: {
                Method method = null;
                try {
                    // The method case 27 looks up may be null; then the result stays null without
                    // any further lookup.
                    Method threadSessionMethod = (Method) new ReflectionSupplier(27).invoke();
                    if (threadSessionMethod != null) {
                        // The session class is never named in this code. It is learned at run time
                        // as the declared return type of getThreadSession.
                        Class<?> sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            // These four parameter types must match the declared signature
                            // exactly, with the primitives given as int.class. Otherwise
                            // getDeclaredMethod throws NoSuchMethodException, which the catch
                            // turns into a null result.
                            Class<?>[] parameterTypes = new Class<?>[4];
                            parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = int.class;
                            parameterTypes[3] = CancellationSignal.class;
                            method = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                }
                catch (Throwable throwable) {
                    // lookup failed; report no method
                }
                // Null when the session method or the beginTransaction lookup is missing;
                // otherwise the method found on the session class.
                return method;
            }
        }
    }
}
