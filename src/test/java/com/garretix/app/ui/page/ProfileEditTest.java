package com.garretix.app.ui.page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.res.Configuration;

import androidx.core.app.ActivityCompat;

import com.garretix.app.AppContext;
import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.PermissionRequestActivity;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.UserDescriptionEditFragment;
import com.garretix.app.ui.page.user.UserInfoFragment;
import com.garretix.app.ui.page.user.UserNameEditFragment;
import com.garretix.app.ui.page.works.AlbumMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import session.UserSession;

/** U2 the avatar picked in the album, U3 the nickname and a reserved one, U4 the description and its 100 limit. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** Opens the profile page from the Mine tab's header. */
    private static UserInfoFragment profile(MainActivity main) {
        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(((FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding).flUserHead);
        return AppDriver.openPage(main, UserInfoFragment.class);
    }

    private static UserInfo backendUser() {
        return AppContext.sharedApiService.getUserInfo(Collections.singletonMap("userId", UserSession.instance.getUserId()))
                .blockingFirst().getData();
    }

    /** With the album permission granted, the picture picked in the album goes to OSS, and its address becomes the saved avatar. */
    @Test
    public void albumPictureBecomesTheSavedAvatar() throws Exception {
        byte[] bytes = Files.readAllBytes(new File(AlbumMedia.store(1, 0)).toPath());

        UserInfoFragment info = profile(AppDriver.login(AppDriver.startMain(), "13700000041"));
        shadowOf(AppContext.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver.tap(info.binding.ivAvatar);
        // the request screen closes at once, as the permission is granted, and the system destroys it
        Robolectric.buildActivity(PermissionRequestActivity.class, AppDriver.nextActivity(info.mContext)).setup().destroy();
        AlbumMainFragment album = AppDriver.openPage(info.mContext, AlbumMainFragment.class);
        AppDriver.await("picture listed", () -> album.picturesFragment.gridAdapter.getData().size() == 1);
        AppDriver.tap(AppDriver.row(album.picturesFragment.getRecyclerView(), 0).findViewById(R.id.flSelect));
        AppDriver.tap(album.binding.tvNext);
        AppDriver.returnResult(album.getActivity(), info.mContext);

        AppDriver.await("avatar saved", () -> UserSession.instance.getUserInfo().getAvatarUrl() != null);
        String avatar = UserSession.instance.getUserInfo().getAvatarUrl();
        assertEquals(avatar, backendUser().getAvatarUrl());
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** The screen turns while the album permission is asked: it is asked once, and once allowed the album opens. */
    @Test
    public void albumOpensWhenAllowedAfterTheScreenTurns() {
        UserInfoFragment info = profile(AppDriver.login(AppDriver.startMain(), "13700000043"));
        List<Object[]> asked = AppDriver.recordPermissionRequests();
        AppDriver.tap(info.binding.ivAvatar);
        ActivityController<PermissionRequestActivity> ask =
                Robolectric.buildActivity(PermissionRequestActivity.class, AppDriver.nextActivity(info.mContext)).setup();
        Configuration turned = new Configuration(ask.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        ask.configurationChange(turned);
        ActivityCompat.setPermissionCompatDelegate(null);
        assertEquals(1, asked.size());

        String[] permissions = (String[]) asked.get(0)[0];
        shadowOf(AppContext.instance).grantPermissions(permissions);
        ask.get().onRequestPermissionsResult((int) asked.get(0)[1], permissions, new int[permissions.length]);
        assertTrue(ask.get().isFinishing());
        ask.destroy();
        AppDriver.openPage(info.mContext, AlbumMainFragment.class);
    }

    /** Typing past 100 characters keeps the first 100, the counter shows the limit, and saving stores them. */
    @Test
    public void descriptionStopsAtAHundredAndIsSaved() {
        UserInfoFragment info = profile(AppDriver.login(AppDriver.startMain(), "13700000042"));
        AppDriver.tap(info.binding.llUserDescription);
        UserDescriptionEditFragment edit = AppDriver.openPage(info.mContext, UserDescriptionEditFragment.class);
        String typed = "Plays co-op games late at night. ".repeat(4);
        edit.binding.etDescription.setText(typed);
        assertEquals("100/100", edit.binding.tvEditCounts.getText().toString());
        AppDriver.tap(((SimpleBackActivity) edit.mContext).rightTextView);

        AppDriver.await("saved", edit.mContext::isFinishing);
        assertEquals(typed.substring(0, 100), backendUser().getDescription());
        assertEquals(typed.substring(0, 100), UserSession.instance.getUserInfo().getDescription());
    }

    /** U3: a saved nickname reaches the backend and the session. */
    @Test
    public void savedNicknameReachesBackendAndSession() {
        UserInfoFragment info = profile(AppDriver.login(AppDriver.startMain(), "13800003333"));
        AppDriver.tap(info.binding.llName);
        UserNameEditFragment edit = AppDriver.openPage(info.mContext, UserNameEditFragment.class);
        assertEquals(backendUser().getNickName(), edit.binding.etName.getText().toString());
        edit.binding.etName.setText("Neo");
        AppDriver.tap(((SimpleBackActivity) edit.mContext).rightTextView);

        AppDriver.await("page closes", edit.mContext::isFinishing);
        assertEquals("Neo", UserSession.instance.getUserInfo().getNickName());
        assertEquals("Neo", backendUser().getNickName());
    }

    @Test
    public void reservedNicknameIsRefusedBeforeAnyRequest() {
        UserInfoFragment info = profile(AppDriver.login(AppDriver.startMain(), "13800004444"));
        String name = backendUser().getNickName();
        AppDriver.tap(info.binding.llName);
        UserNameEditFragment edit = AppDriver.openPage(info.mContext, UserNameEditFragment.class);
        edit.binding.etName.setText("administrator1");
        assertEquals("无法使用该昵称", AppDriver.toastAfter(() -> AppDriver.tap(((SimpleBackActivity) edit.mContext).rightTextView)));
        assertFalse(edit.mContext.isFinishing());
        assertEquals(name, backendUser().getNickName());
    }
}
