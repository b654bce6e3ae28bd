package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import kotlin.Unit;

/** A signed-in user's chats: a text to a followed user reaches that user; an AI robot answers. */
@RunWith(RobolectricTestRunner.class)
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
        AppDriver.await("robot listed", () -> {
            tab.refresh();
            return MessagesTabTest.ids(tab).contains(bot);
        });
        RecyclerView list = (RecyclerView) tab.conversationListFragment.getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(MessagesTabTest.ids(tab).indexOf(bot)).itemView.performClick();
        sendInChat(shadowOf(main).getNextStartedActivity(), "How do I beat the first boss?");

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(bot);
        AppDriver.await("robot answered", () -> conversation.getAllMessages().size() == 3);
        EMMessage answer = conversation.getLastMessage();
        assertEquals(bot, answer.getFrom());
        assertTrue(((EMTextMessageBody) answer.getBody()).getMessage().contains("first boss"));
    }

    private static void sendInChat(Intent chat, String text) {
        assertEquals(UIKitChatActivity.class.getName(), chat.getComponent().getClassName());
        UIKitChatActivity activity = Robolectric.buildActivity(UIKitChatActivity.class, chat).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((UIKitChatFragment) activity.getSupportFragmentManager().findFragmentByTag("chat")).getChatLayout().sendTextMessage(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
