package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.ContactListFragment;
import com.garretix.app.ui.page.user.ContactsBookFragment;
import com.garretix.app.ui.page.user.MyFansListFragment;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F3 my fans, F4 the contacts book: each lists its users and opens a chat with one. */
@RunWith(RobolectricTestRunner.class)
public class SocialListsTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** Signs in and taps a row of the Mine tab. */
    private static MainActivity mineRow(String phone, int row) {
        MainActivity main = AppDriver.login(AppDriver.startMain(), phone);
        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(AppDriver.fragment(main, MineFragment.class).getView().findViewById(row));
        return main;
    }

    /** The send button of the list's row at position opens the chat; returns the chat's conversation id. */
    private static String chatFromRow(RecyclerView list, int position, Activity page) {
        AppDriver.tap(AppDriver.row(list, position).findViewById(R.id.tv_send_msg));
        Intent chat = AppDriver.nextActivity(page);
        assertEquals(UIKitChatActivity.class.getName(), chat.getComponent().getClassName());
        return chat.getStringExtra(UIKitChatActivity.KEY_CONVERSATION_ID);
    }

    @Test
    public void fansAreListedAndOneGetsAMessage() {
        UserInfo me = Backend.user("13700000051", "Star");
        UserInfo fan = Backend.user("13700000052", "Fan");
        Backend.follow(fan, me);
        MainActivity main = mineRow("13700000051", R.id.tv_fans_label);
        MyFansListFragment fans = AppDriver.openPage(main, MyFansListFragment.class);
        AppDriver.await("fan listed", () -> fans.adapter.getData().size() == 1);
        assertEquals("Fan", fans.adapter.getData().get(0).getNickName());
        assertEquals(fan.getHxUserId(), chatFromRow(fans.getRecyclerView(), 0, fans.mContext));
    }

    /** Only mutual follows are contacts; one of them gets a message. */
    @Test
    public void contactsAreMutualFollowsAndOneGetsAMessage() {
        UserInfo me = Backend.user("13700000053", "Host");
        UserInfo friend = Backend.user("13700000054", "Friend");
        UserInfo fan = Backend.user("13700000055", "OneWay");
        Backend.follow(me, friend);
        Backend.follow(friend, me);
        Backend.follow(fan, me);
        MainActivity main = mineRow("13700000053", R.id.ll_my_contact);
        ContactListFragment contacts = AppDriver.openPage(main, ContactsBookFragment.class).contactListFragment;
        AppDriver.await("contact listed", () -> contacts.interrelatedAdapter.getData().size() == 1);
        assertEquals("Friend", contacts.interrelatedAdapter.getData().get(0).getNickName());
        assertEquals(friend.getHxUserId(), chatFromRow(contacts.getRecyclerView(), 0, contacts.mContext));
    }
}
