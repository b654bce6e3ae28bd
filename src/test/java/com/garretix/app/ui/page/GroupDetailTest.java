package com.garretix.app.ui.page;

import androidx.recyclerview.widget.RecyclerView;
import com.garretix.app.R;
import com.garretix.app.ui.ChatUIKitContactsListActivity;
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.garretix.app.AppContext;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.UserFollowedParams;
import com.garretix.app.data.bean.UserInfo;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditDescriptionActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditNicknameActivity;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The seed group's owner opens its details from its chat, changes its description, sets a nickname in it and invites a mutual follow. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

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
    public void ownerChangesTheDescriptionSetsANicknameAndInvitesAMutualFollow() {
        UserInfo dan = AppDriver.member("13700000041", "Dan");
        String owner = AppDriver.member("13800000000", "Reviewer").getUserId();
        for (String[] pair : new String[][] {{dan.getUserId(), owner}, {owner, dan.getUserId()}}) {
            UserFollowedParams follow = new UserFollowedParams();
            follow.setFollowerId(pair[0]);
            follow.setFollowingId(pair[1]);
            follow.setOperate(1);
            assertTrue(AppContext.sharedApiService.doUserFollowed(follow).blockingFirst().isSuccess());
        }
        UIKitChatActivity chat = GroupChatTest.openFromMyGroups(AppDriver.login(AppDriver.startMain(), "13800000000"));
        String seed = GroupChatTest.seedGroupId();
        AppDriver.tap(AppDriver.find(chat.getWindow().getDecorView(), ChatUIKitTitleBarExt.class, null).getSettingsView());
        ChatUIKitGroupDetailExtActivity detail = Robolectric.buildActivity(ChatUIKitGroupDetailExtActivity.class,
                AppDriver.nextActivity(chat)).setup().get();
        AppDriver.await("group and owner shown", () -> AppDriver.texts(detail.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList(AppConfig.getInstance().getSeedGroupName(), "Reviewer")));

        AppDriver.tap(detail.getBinding().itemGroupDescribe);
        ChatUIKitGroupEditDescriptionActivity describe = Robolectric.buildActivity(ChatUIKitGroupEditDescriptionActivity.class,
                AppDriver.nextActivity(detail)).setup().get();
        AppDriver.find(describe.getWindow().getDecorView(), EditText.class, null).setText("Racing talk every night");
        AppDriver.tap(AppDriver.find(describe.getWindow().getDecorView(), TextView.class, "保存"));
        AppDriver.await("description saved", () -> describe.isFinishing());
        assertEquals("Racing talk every night", EMClient.getInstance().groupManager().getGroup(seed).getDescription());

        AppDriver.reveal(detail.getBinding().itemNickname);
        AppDriver.tap(detail.getBinding().itemNickname);
        ChatUIKitGroupEditNicknameActivity nickname = Robolectric.buildActivity(ChatUIKitGroupEditNicknameActivity.class,
                AppDriver.nextActivity(detail)).setup().get();
        nickname.getBinding().editText.setText("Lounge host");
        AppDriver.tap(nickname.getBinding().sure);
        AppDriver.await("nickname shown", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("Lounge host"));
        assertTrue(nickname.isFinishing());

        // I6: the members grid's last cell invites; the contacts picker lists the mutual follow by name, and Done adds him.
        RecyclerView members = detail.getBinding().members;
        AppDriver.reveal(members);
        AppDriver.tap(AppDriver.row(members, members.getAdapter().getItemCount() - 1));
        ChatUIKitContactsListActivity picker = AppDriver.open(detail, ChatUIKitContactsListActivity.class);
        RecyclerView contacts = ((ChatUIKitContactsListExtFragment) picker.getSupportFragmentManager().findFragmentById(R.id.container)).getBinding().rvList;
        AppDriver.await("Dan listed by name", () -> AppDriver.shownText(contacts, "Dan") != null);
        AppDriver.tap(AppDriver.row(contacts, 0).findViewById(R.id.item_layout));
        AppDriver.tap(picker.getBinding().titleBar.getActionView());
        AppDriver.returnResult(picker, detail);
        CommonParams params = new CommonParams();
        params.setUserId(dan.getUserId());
        AppDriver.await("Dan is a member", () -> EMClient.getInstance().groupManager().getGroup(seed).getMembers().contains(dan.getHxUserId())
                && AppContext.sharedApiService.getAllGroupList(params).blockingFirst().getData().getGroupList().stream()
                        .anyMatch(g -> g.getGroupId().equals(seed) && g.isJoined()));
    }
}
