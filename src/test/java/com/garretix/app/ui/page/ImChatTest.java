package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.ChatUIKitGroupApprovalManagementActivity;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.MyFollowedListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.OtherImClient;
import com.hyphenate.easeui.feature.chat.UIKitChatFragment;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupManagementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * A signed-in user's chats: a text to a followed user reaches that user; an AI robot answers; the server's notices act
 * when tapped; a join request reaches the group owner's approval screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImChatTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void textFromFollowedListReachesThePeer() throws Exception {
        UserInfo peer = Backend.user("13700000002", "Peer");
        UserInfo me = Backend.user("13700000001", "Me");
        Backend.follow(me, peer);
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13700000001");

        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(((FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding).tvFollowedLabel);
        MyFollowedListFragment followed = AppDriver.openPage(main, MyFollowedListFragment.class);
        AppDriver.await("followed user listed", () -> followed.adapter.getData().size() == 1);
        AppDriver.tap(AppDriver.row(followed.getRecyclerView(), 0).findViewById(R.id.tv_send_msg));
        sendInChat(AppDriver.open(followed.mContext, UIKitChatActivity.class), "See you in the lounge");

        EMClient other = OtherImClient.login(peer.getHxUserId(), peer.getUserSig());
        EMMessage received = other.chatManager().getConversation(me.getHxUserId()).getLastMessage();
        assertEquals(me.getHxUserId(), received.getFrom());
        assertEquals("See you in the lounge", ((EMTextMessageBody) received.getBody()).getMessage());
        other.logout(false, null);
    }

    @Test
    public void robotAnswersInItsChat() {
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13700000003");
        AppDriver.tap(main.binding.tvTab1);
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        String bot = MessagesTabTest.STRATEGY_BOT;
        RecyclerView list = (RecyclerView) tab.conversationListFragment.getChildAt(0);
        AppDriver.await("robot listed", () -> {
            AppDriver.tap(main.binding.tvTab1);
            // A frame passes: the list lays out the rows it was just given.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            int at = MessagesTabTest.ids(tab).indexOf(bot);
            return at >= 0 && list.findViewHolderForAdapterPosition(at) != null;
        });
        AppDriver.tap(list.findViewHolderForAdapterPosition(MessagesTabTest.ids(tab).indexOf(bot)).itemView);
        sendInChat(AppDriver.open(main, UIKitChatActivity.class), "How do I beat the first boss?");

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(bot);
        AppDriver.await("robot answered", () -> bot.equals(conversation.getLastMessage().getFrom())
                && ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage().contains("first boss"));
    }

    @Test
    public void followAndLikeNoticesFollowBackAndOpenTheWork() {
        UserInfo fan = Backend.user("13700000012", "Fan");
        UserInfo author = Backend.user("13700000011", "Author");
        String work = Backend.publishApproved(author, "Boss rush", false, "1");
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13700000011");
        String seed = AppDriver.group(AppConfig.getInstance().getSeedGroupName()).getGroupId();
        AppDriver.await("the group bot's welcome", () -> {
            EMMessage last = EMClient.getInstance().chatManager().getConversation(seed).getLastMessage();
            return last != null && "groupassistant".equals(last.getFrom());
        });
        Backend.follow(fan, author);
        Backend.like(fan, work);

        AppDriver.tap(main.binding.tvTab1);
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.await("both notices listed", () -> AppDriver.shownText(tab.conversationListFragment, "Fan 赞了你的作品") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppDriver.tap((View) AppDriver.shownText(tab.conversationListFragment, "系统通知").getParent());
        UIKitChatActivity chat = AppDriver.open(main, UIKitChatActivity.class);
        View screen = chat.getWindow().getDecorView();
        AppDriver.await("notices shown", () -> AppDriver.shownText(screen, "Fan 赞了你的作品") != null);
        AppDriver.tap(AppDriver.shownText((View) AppDriver.shownText(screen, "Fan 关注了你").getParent(), "回关TA"));
        AppDriver.await("followed back", () -> Backend.followed(author.getUserId()).contains(fan.getUserId()));
        AppDriver.tap(AppDriver.shownText((View) AppDriver.shownText(screen, "Fan 赞了你的作品").getParent(), "前往查看！"));
        Intent detail = AppDriver.nextActivity(chat);
        assertEquals(PageRoute.WORKS_DETAIL.getValue(), detail.getIntExtra("BUNDLE_KEY_PAGE", 0));
        assertEquals(work, ((WorksListInfo.WorksInfo) detail.getSerializableExtra("worksInfo")).getId());
    }

    @Test
    public void joinRequestReachesTheOwnersApprovalScreen() throws Exception {
        UserInfo applicant = Backend.user("13700000021", "Applicant");
        MainActivity main = AppDriver.login(AppDriver.startMain(), Backend.REVIEWER_PHONE);
        AppDriver.await("group events heard", () -> AppDriver.fragment(main, MessageFragmentEaseMob.class).groupChangeListener != null);
        EMClient other = OtherImClient.login(applicant.getHxUserId(), applicant.getUserSig());
        String guild = AppDriver.group("Dungeon Quest Guild").getGroupId();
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
        AppDriver.await("applicant joined", () -> EMClient.getInstance().groupManager().getGroup(guild).getMembers().contains(applicant.getHxUserId()));
        other.logout(false, null);
    }

    private static void sendInChat(UIKitChatActivity chat, String text) {
        View layout = ((UIKitChatFragment) chat.getSupportFragmentManager().findFragmentByTag("chat")).getChatLayout();
        ((EditText) AppDriver.find(layout, v -> v instanceof EditText)).setText(text);
        AppDriver.tap(AppDriver.shownText(layout, "发送"));
    }
}
