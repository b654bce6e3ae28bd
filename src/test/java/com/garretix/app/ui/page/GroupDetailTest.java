package com.garretix.app.ui.page;

import androidx.recyclerview.widget.RecyclerView;
import com.garretix.app.R;
import com.garretix.app.ui.ChatUIKitContactsListActivity;
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garretix.app.config.AppConfig;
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

/** The seed group's owner opens its details from its chat, changes its description and sets a nickname in it. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void ownerChangesTheDescriptionSetsANicknameAndOpensTheInvitePicker() {
        UIKitChatActivity chat = GroupChatTest.openFromMyGroups(AppDriver.login(AppDriver.startMain(), "13800000000"));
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

        // I6: the members grid's last cell invites; the contacts picker opens with its list in `container`.
        RecyclerView members = detail.getBinding().members;
        AppDriver.reveal(members);
        AppDriver.tap(AppDriver.row(members, members.getAdapter().getItemCount() - 1));
        ChatUIKitContactsListActivity picker = AppDriver.open(detail, ChatUIKitContactsListActivity.class);
        assertTrue(picker.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatUIKitContactsListExtFragment);
    }
}
