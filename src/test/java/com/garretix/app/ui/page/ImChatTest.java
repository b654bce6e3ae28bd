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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.AppContext;
import com.garretix.app.R;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.PublishWorksParams;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.ChatUIKitGroupApprovalManagementActivity;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.MyFollowedListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.OtherImClient;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.UIKitChatFragment;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupManagementActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import backend.BackendServer;
import kotlin.Unit;

/**
 * A signed-in user's chats: a text to a followed user reaches that user; an AI robot answers; the server's notices act
 * when tapped; a join request reaches the group owner's approval screen.
 */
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

    @Test
    public void followAndLikeNoticesFollowBackAndOpenTheWork() {
        UserInfo fan = AppDriver.member("13700000012", "Fan");
        UserInfo author = AppDriver.signIn("13700000011", "Author");
        String work = publishApproved(author, "Boss rush");
        MainActivity main = AppDriver.startMain();
        AppDriver.await("the group bot's welcome", () -> {
            EMGroup seed = MessagesTabTest.seedGroup(AppConfig.getInstance().getSeedGroupName());
            EMMessage last = seed == null ? null : EMClient.getInstance().chatManager().getConversation(seed.getGroupId()).getLastMessage();
            return last != null && "groupassistant".equals(last.getFrom());
        });
        UserFollowedParams follow = new UserFollowedParams();
        follow.setFollowerId(fan.getUserId());
        follow.setFollowingId(author.getUserId());
        follow.setOperate(1);
        assertTrue(AppContext.sharedApiService.doUserFollowed(follow).blockingFirst().isSuccess());
        WorksOperationParams like = new WorksOperationParams();
        like.setUserId(fan.getUserId());
        like.setWorkId(work);
        like.setOperate(1);
        assertTrue(AppContext.sharedApiService.doLike(like).blockingFirst().isSuccess());

        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.await("both notices listed", () -> AppDriver.shownText(tab.conversationListFragment, "Fan 赞了你的作品") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppDriver.tap((View) AppDriver.shownText(tab.conversationListFragment, "系统通知").getParent());
        UIKitChatActivity chat = AppDriver.open(main, UIKitChatActivity.class);
        View screen = chat.getWindow().getDecorView();
        AppDriver.await("notices shown", () -> AppDriver.shownText(screen, "Fan 赞了你的作品") != null);
        AppDriver.tap(AppDriver.shownText((View) AppDriver.shownText(screen, "Fan 关注了你").getParent(), "回关TA"));
        AppDriver.await("followed back", () -> followed(author).contains(fan.getUserId()));
        AppDriver.tap(AppDriver.shownText((View) AppDriver.shownText(screen, "Fan 赞了你的作品").getParent(), "前往查看！"));
        Intent detail = AppDriver.nextActivity(chat);
        assertEquals(PageRoute.WORKS_DETAIL.getValue(), detail.getIntExtra("BUNDLE_KEY_PAGE", 0));
        assertEquals(work, ((WorksListInfo.WorksInfo) detail.getSerializableExtra("worksInfo")).getId());
    }

    @Test
    public void joinRequestReachesTheOwnersApprovalScreen() throws Exception {
        UserInfo applicant = AppDriver.member("13700000021", "Applicant");
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13800000000");
        AppDriver.await("group events heard", () -> AppDriver.fragment(main, MessageFragmentEaseMob.class).groupChangeListener != null);
        EMClient other = OtherImClient.login(applicant.getHxUserId(), applicant.getUserSig());
        String guild = null;
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            if ("Dungeon Quest Guild".equals(group.getGroupName())) {
                guild = group.getGroupId();
            }
        }
        other.groupManager().asyncApplyJoinToGroup(guild, "Let me in", null);

        AppDriver.tap(main.findViewById(R.id.tvTab4));
        AppDriver.tap(main.findViewById(R.id.ll_my_contact));
        SimpleBackActivity contacts = AppDriver.open(main, SimpleBackActivity.class);
        AppDriver.tap((View) AppDriver.shownText(contacts.getWindow().getDecorView(), "我的群聊").getParent());
        AppDriver.await("guild listed", () -> AppDriver.shownText(contacts.getWindow().getDecorView(), "Dungeon Quest Guild") != null);
        AppDriver.frame(contacts);
        AppDriver.tap(((View) AppDriver.shownText(contacts.getWindow().getDecorView(), "Dungeon Quest Guild").getParent()).findViewById(R.id.tv_send_msg));
        UIKitChatActivity chat = AppDriver.open(contacts, UIKitChatActivity.class);
        AppDriver.tap(AppDriver.shownText(chat.getWindow().getDecorView(), "设置"));
        ChatUIKitGroupDetailExtActivity detail = AppDriver.open(chat, ChatUIKitGroupDetailExtActivity.class);
        AppDriver.reveal(detail.getBinding().itemGroupManagement);
        AppDriver.tap(detail.getBinding().itemGroupManagement);
        ChatUIKitGroupManagementActivity management = AppDriver.open(detail, ChatUIKitGroupManagementActivity.class);
        AppDriver.tap((View) AppDriver.shownText(management.getWindow().getDecorView(), "入群申请").getParent().getParent());
        ChatUIKitGroupApprovalManagementActivity approval = AppDriver.open(management, ChatUIKitGroupApprovalManagementActivity.class);
        RecyclerView requests = approval.getBinding().approvalList;
        AppDriver.await("request listed", () -> requests.getChildCount() == 1 && requests.getChildAt(0).findViewById(R.id.pass) != null);
        assertEquals("Applicant", ((TextView) requests.getChildAt(0).findViewById(R.id.name)).getText().toString());
        AppDriver.tap(requests.getChildAt(0).findViewById(R.id.pass));
        String guildId = guild;
        AppDriver.await("applicant joined", () -> EMClient.getInstance().groupManager().getGroup(guildId).getMembers().contains(applicant.getHxUserId()));
        other.logout(false, null);
    }

    private static List<String> followed(UserInfo user) {
        CommonParams params = new CommonParams();
        params.setUserId(user.getUserId());
        List<String> ids = new ArrayList<>();
        for (UserInfo u : AppContext.sharedApiService.getFollowedUserList(params).blockingFirst().getData().getFollowedList()) {
            ids.add(u.getUserId());
        }
        return ids;
    }

    /** The author's work, published and passed by the reviewer at the backend. */
    private static String publishApproved(UserInfo author, String title) {
        PublishWorksParams params = new PublishWorksParams();
        params.setUserId(author.getUserId());
        params.setTitle(title);
        params.setContent(title);
        String id = AppContext.sharedApiService.publishWorks(params).blockingFirst().getData();
        WorksOperationParams pass = new WorksOperationParams();
        pass.setUserId(AppDriver.member("13800000000", "Reviewer").getUserId());
        pass.setId(id);
        pass.setStatus("published");
        assertTrue(AppContext.sharedApiService.changeWorkStatus(pass).blockingFirst().isSuccess());
        return id;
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
