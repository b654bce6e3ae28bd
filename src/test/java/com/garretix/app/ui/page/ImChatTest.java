package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.AppContext;
import com.garretix.app.R;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.MyFollowedListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.UIKitChatFragment;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.model.ChatUIKitProfile;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import backend.BackendServer;
import kotlin.Unit;

/** A signed-in user's chats: a text to a followed user reaches that user; an AI robot answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImChatTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @After
    public void logout() throws Exception {
        AppDriver.imLogout();
    }

    @Test
    public void textFromFollowedListReachesThePeer() throws Exception {
        UserInfo peer = AppDriver.member("13700000002", "Peer");
        UserInfo me = AppDriver.signIn("13700000001", "Me");
        UserFollowedParams follow = new UserFollowedParams();
        follow.setFollowerId(me.getUserId());
        follow.setFollowingId(peer.getUserId());
        follow.setOperate(1);
        assertTrue(AppContext.sharedApiService.doUserFollowed(follow).blockingFirst().isSuccess());
        MainActivity main = AppDriver.startMain();

        SimpleBackActivity page = Robolectric.buildActivity(SimpleBackActivity.class,
                PageNavigator.createIntent(main, PageRoute.MY_FOLLOWED, null)).setup().get();
        MyFollowedListFragment followed = AppDriver.fragment(page, MyFollowedListFragment.class);
        AppDriver.await("followed user listed", () -> followed.adapter.getData().size() == 1);
        RecyclerView list = followed.getRecyclerView();
        AppDriver.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_send_msg));
        sendInChat(AppDriver.nextActivity(page), "See you in the lounge");

        AppDriver.imLogout();
        CountDownLatch in = new CountDownLatch(1);
        ChatUIKitClient.login(new ChatUIKitProfile(peer.getHxUserId(), null, null, null), peer.getUserSig(),
                () -> { in.countDown(); return Unit.INSTANCE; }, (code, error) -> Unit.INSTANCE);
        assertTrue(in.await(5, TimeUnit.SECONDS));
        EMMessage received = EMClient.getInstance().chatManager().getConversation(me.getHxUserId()).getLastMessage();
        assertEquals(me.getHxUserId(), received.getFrom());
        assertEquals("See you in the lounge", ((EMTextMessageBody) received.getBody()).getMessage());
    }

    @Test
    public void robotAnswersInItsChat() {
        AppDriver.signIn("13700000003", "Asker");
        MainActivity main = AppDriver.startMain();
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        String bot = MessagesTabTest.STRATEGY_BOT;
        RecyclerView list = (RecyclerView) tab.conversationListFragment.getChildAt(0);
        AppDriver.await("robot listed", () -> {
            tab.refresh();
            // A frame passes: the list lays out the rows it was just given.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            int at = MessagesTabTest.ids(tab).indexOf(bot);
            return at >= 0 && list.findViewHolderForAdapterPosition(at) != null;
        });
        AppDriver.tap(list.findViewHolderForAdapterPosition(MessagesTabTest.ids(tab).indexOf(bot)).itemView);
        sendInChat(shadowOf(main).getNextStartedActivity(), "How do I beat the first boss?");

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(bot);
        AppDriver.await("robot answered", () -> bot.equals(conversation.getLastMessage().getFrom())
                && ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage().contains("first boss"));
    }

    private static void sendInChat(Intent chat, String text) {
        assertEquals(UIKitChatActivity.class.getName(), chat.getComponent().getClassName());
        UIKitChatActivity activity = Robolectric.buildActivity(UIKitChatActivity.class, chat).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View layout = ((UIKitChatFragment) activity.getSupportFragmentManager().findFragmentByTag("chat")).getChatLayout();
        ((EditText) find(layout, v -> v instanceof EditText)).setText(text);
        AppDriver.tap(find(layout, v -> v instanceof Button && "发送".contentEquals(((Button) v).getText())));
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
