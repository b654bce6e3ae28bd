package com.garretix.app.ui.page;

import androidx.recyclerview.widget.RecyclerView;
import com.garretix.app.R;
import com.garretix.app.ui.ChatUIKitContactsListActivity;
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garretix.app.AppContext;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.UserInfo;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditDescriptionActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditNicknameActivity;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seed group's owner opens its details from its chat, changes its description, sets a nickname in it and invites a mutual follow, who shows by name. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void ownerChangesTheDescriptionSetsANicknameAndInvitesAMutualFollow() {
        UserInfo dan = Backend.user("13700000041", "Dan");
        UserInfo owner = Backend.user(Backend.REVIEWER_PHONE, "Reviewer");
        Backend.follow(dan, owner);
        Backend.follow(owner, dan);
        UIKitChatActivity chat = GroupChatTest.openFromMyGroups(AppDriver.login(AppDriver.startMain(), Backend.REVIEWER_PHONE));
        String seed = chat.getIntent().getStringExtra(UIKitChatActivity.KEY_CONVERSATION_ID);
        AppDriver.tap(((ChatUIKitTitleBarExt) AppDriver.find(chat.getWindow().getDecorView(), v -> v instanceof ChatUIKitTitleBarExt)).getSettingsView());
        ChatUIKitGroupDetailExtActivity detail = AppDriver.open(chat, ChatUIKitGroupDetailExtActivity.class);
        AppDriver.await("group and owner shown", () -> AppDriver.texts(detail.getWindow().getDecorView())
                .containsAll(Arrays.asList(AppConfig.getInstance().getSeedGroupName(), "Reviewer")));

        AppDriver.tap(detail.getBinding().itemGroupDescribe);
        ChatUIKitGroupEditDescriptionActivity describe = AppDriver.open(detail, ChatUIKitGroupEditDescriptionActivity.class);
        ((EditText) AppDriver.find(describe.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Racing talk every night");
        AppDriver.tap(AppDriver.shownText(describe.getWindow().getDecorView(), "保存"));
        AppDriver.await("description saved", () -> describe.isFinishing());
        assertEquals("Racing talk every night", EMClient.getInstance().groupManager().getGroup(seed).getDescription());

        AppDriver.reveal(detail.getBinding().itemNickname);
        AppDriver.tap(detail.getBinding().itemNickname);
        ChatUIKitGroupEditNicknameActivity nickname = AppDriver.open(detail, ChatUIKitGroupEditNicknameActivity.class);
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
        AppDriver.await("Dan named in the grid", () -> AppDriver.shownText(members, "Dan") != null);
    }
}
