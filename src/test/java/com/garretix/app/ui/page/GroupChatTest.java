package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garretix.app.R;
import com.garretix.app.config.AppConfig;
import com.garretix.app.ui.PermissionRequestActivity;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.ContactsBookFragment;
import com.garretix.app.ui.page.user.MyGroupListFragment;
import com.garretix.app.ui.page.works.AlbumMedia;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Group chats: one opens from the contacts book; a photo from the album is sent into it after one permission request. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** Opens the chat of the user's one group (the seed group) from the Mine tab's contacts book. */
    static UIKitChatActivity openFromMyGroups(MainActivity main) {
        String seed = AppDriver.group(AppConfig.getInstance().getSeedGroupName()).getGroupId();
        AppDriver.tap(main.findViewById(R.id.tvTab4));
        AppDriver.tap(AppDriver.fragment(main, MineFragment.class).getView().findViewById(R.id.ll_my_contact));
        ContactsBookFragment book = AppDriver.openPage(main, ContactsBookFragment.class);
        AppDriver.tap(book.binding.tabLayout.getTabAt(1).view);
        AppDriver.frame(book.getActivity());
        MyGroupListFragment groups = book.myGroupListFragment;
        int[] row = new int[1];
        AppDriver.await("seed group listed", () -> {
            row[0] = -1;
            for (int i = 0; i < groups.adapter.getData().size(); i++) {
                row[0] = seed.equals(((EMGroup) groups.adapter.getData().get(i)).getGroupId()) ? i : row[0];
            }
            return row[0] >= 0;
        });
        AppDriver.tap(AppDriver.row(groups.getRecyclerView(), row[0]).findViewById(R.id.tv_send_msg));
        return AppDriver.open(book.getActivity(), UIKitChatActivity.class);
    }

    @Test
    public void photoPickedInTheAlbumAfterOnePermissionRequestIsSentToTheGroup() {
        String photo = AlbumMedia.store(1, 0);
        UIKitChatActivity chat = openFromMyGroups(AppDriver.login(AppDriver.startMain(), "13700000023"));
        String seed = chat.getIntent().getStringExtra(UIKitChatActivity.KEY_CONVERSATION_ID);
        TextView attach = AppDriver.shownText(chat.getWindow().getDecorView(), "图片");
        AppDriver.tap(attach);
        AppDriver.tap(attach);
        Intent ask = AppDriver.nextActivity(chat);
        assertNull(shadowOf(chat).getNextStartedActivity());

        PermissionRequestActivity permission = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertTrue(permission.isFinishing());
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        SimpleBackActivity page = Robolectric.buildActivity(SimpleBackActivity.class, pick.intent).setup().get();
        AlbumMainFragment album = AppDriver.fragment(page, AlbumMainFragment.class);
        AppDriver.await("photo listed", () -> album.picturesFragment.gridAdapter.getData().size() == 1);
        AppDriver.tap(AppDriver.row(album.picturesFragment.getRecyclerView(), 0).findViewById(R.id.flSelect));
        AppDriver.tap(album.binding.tvNext);
        AppDriver.returnResult(page, chat);

        EMMessage sent = AppDriver.awaitMessage(seed, m -> m.getBody() instanceof EMCustomMessageBody);
        assertEquals("image", ((EMCustomMessageBody) sent.getBody()).event());
        assertEquals(photo, ((EMCustomMessageBody) sent.getBody()).getParams().get("path"));
    }
}
