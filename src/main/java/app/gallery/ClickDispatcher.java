/*
 * Routes one click to one of many handlers chosen by an integer action id fixed at construction,
 * so a single listener class can serve many different views. At click time the stored target is
 * cast to the type that id expects. For most ids it is then passed, together with the clicked
 * view, to a static method on that type. Ids 1 and 3 are handled inline instead. Each id must be
 * paired with a target of the matching type, because the cast only happens when the click arrives.
 */
package app.gallery;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import dialog.DialogHelper;
import app.playback.DispatchingListener;

import com.hyphenate.easeui.base.ChatUIKitBaseListFragment;
import com.hyphenate.easeui.base.ChatUIKitContainChildBottomSheetFragment;
import com.hyphenate.easeui.common.dialog.ChatUIKitContactBottomSheetFragment;
import com.hyphenate.easeui.common.dialog.ChatUIKitNewBottomSheetFragment;
import com.hyphenate.easeui.common.dialog.CustomDialog;
import com.hyphenate.easeui.common.dialog.SimpleListSheetDialog;
import com.hyphenate.easeui.feature.chat.chathistory.ChatUIKitHistoryFragment;
import com.hyphenate.easeui.feature.chat.forward.ChatUIKitContactForwardFragmentEvent;
import com.hyphenate.easeui.feature.chat.forward.ChatUIKitMessageForwardDialogFragment;
import com.hyphenate.easeui.feature.chat.reaction.ChatUIKitMessageReactionView;
import com.hyphenate.easeui.feature.chat.reaction.ChatUIKitReactionUserListFragment;
import com.hyphenate.easeui.feature.chat.reply.ChatUIKitExtendMessageReplyView;
import com.hyphenate.easeui.feature.chat.reply.ChatUIKitMessageReplyView;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitUnreadNotificationView;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactCheckActivity;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactDetailsActivity;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactDetailsExtActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupAdminActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailEditActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditAnnouncementActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupEditDescriptionActivity;
import com.garretix.app.common.widget.ExpandTextView;
import com.garretix.app.databinding.ItemVideoList2Binding;
import com.garretix.app.ui.adapter.VideoListAdapter2;
import com.garretix.app.ui.album.ui.VideoPreviewFragment;
import com.garretix.app.ui.page.user.SettingFragment;

/// 按 actionId 分发到对应目标的点击事件监听器
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Ids 0 to 3 and 5 to 28 have their own case; every other
     * value, including 4, 29 and above, and negatives, falls to the default branch.
     */
    public final int actionId;
    /**
     * The object the click acts on. Its runtime type must match the cast in actionId's branch, or
     * the first click throws ClassCastException; nothing checks it at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order, and validates
     * neither.
     */
    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Arrow-form cases do not fall through, so exactly one branch runs per click.
        switch (actionId) {
            case 0 -> ExpandTextView.toggleExpand((ExpandTextView) target);
            case 1 -> {
                // Action 1 expects a view holder from VideoListAdapter2 and works only on its
                // binding's player view and play button.
                ItemVideoList2Binding item = ((VideoListAdapter2.ViewHolder) target).binding;
                var player = item.playView.getPlayer();
                // With no player the click changes nothing. A playing player gets pause and a
                // visible play button; any other gets play and a hidden one.
                boolean playing = (player != null && player.isPlaying());
                if (playing) {
                    // setPlayWhenReady(false) pauses without releasing the player, and the button
                    // is shown so the next click resumes.
                    player.setPlayWhenReady(false);
                    item.playButton.setVisibility(View.VISIBLE);
                } else if (player != null && !player.isPlaying()) {
                    player.setPlayWhenReady(true);
                    // INVISIBLE rather than GONE keeps the button's layout space, so the item does
                    // not reflow each time playback toggles.
                    item.playButton.setVisibility(View.INVISIBLE);
                }
            }
            case 2 -> VideoPreviewFragment.togglePlayback((VideoPreviewFragment) target);
            case 3 -> {
                // Action 3 needs a SettingFragment target but holds it as a plain Fragment, since
                // only getChildFragmentManager is used.
                Fragment fragment = (SettingFragment) target;
                // The confirm dialog, which asks whether to log out, is shown in the fragment's
                // child fragment manager. Its listener is a DispatchingListener created with the
                // same fragment and the code 10.
                DialogHelper.showConfirmDialog(fragment.getChildFragmentManager(), "是否要退出登录？", new DispatchingListener(fragment, 10));
            }
            // From here on, every branch forwards the cast target and the clicked view unchanged
            // to a static method on the target's own class, so the real behavior for these ids
            // lives in those classes.
            case 5 -> ChatUIKitBaseListFragment.f((ChatUIKitBaseListFragment) target, view);
            case 6 -> ChatUIKitContainChildBottomSheetFragment.i((ChatUIKitContainChildBottomSheetFragment) target, view);
            case 7 -> ChatUIKitContactBottomSheetFragment.j((ChatUIKitContactBottomSheetFragment) target, view);
            case 8 -> ChatUIKitNewBottomSheetFragment.j((ChatUIKitNewBottomSheetFragment) target, view);
            // Id 9 is the only branch whose target is a plain EditText rather than an instance of
            // the class that owns the called method.
            case 9 -> CustomDialog.b((EditText) target, view);
            case 10 -> CustomDialog.e((CustomDialog) target, view);
            case 11 -> SimpleListSheetDialog.i((SimpleListSheetDialog) target, view);
            case 12 -> ChatUIKitHistoryFragment.f((ChatUIKitHistoryFragment) target, view);
            case 13 -> ChatUIKitContactForwardFragmentEvent.p((ChatUIKitContactForwardFragmentEvent) target, view);
            case 14 -> ChatUIKitMessageForwardDialogFragment.k((ChatUIKitMessageForwardDialogFragment) target, view);
            case 15 -> ChatUIKitMessageReactionView.a((ChatUIKitMessageReactionView) target, view);
            case 16 -> ChatUIKitReactionUserListFragment.g((ChatUIKitReactionUserListFragment) target, view);
            case 17 -> ChatUIKitExtendMessageReplyView.a((ChatUIKitExtendMessageReplyView) target, view);
            case 18 -> ChatUIKitMessageReplyView.d((ChatUIKitMessageReplyView) target, view);
            case 19 -> ChatUIKitLayout.b((ChatUIKitLayout) target, view);
            case 20 -> ChatUIKitUnreadNotificationView.a((ChatUIKitUnreadNotificationView) target, view);
            case 21 -> ChatUIKitContactCheckActivity.g((ChatUIKitContactCheckActivity) target, view);
            case 22 -> ChatUIKitContactDetailsActivity.k((ChatUIKitContactDetailsActivity) target, view);
            case 23 -> ChatUIKitContactDetailsExtActivity.i((ChatUIKitContactDetailsExtActivity) target, view);
            case 24 -> ChatUIKitGroupAdminActivity.j((ChatUIKitGroupAdminActivity) target, view);
            case 25 -> ChatUIKitGroupDetailActivity.n((ChatUIKitGroupDetailActivity) target, view);
            case 26 -> ChatUIKitGroupDetailEditActivity.g((ChatUIKitGroupDetailEditActivity) target, view);
            case 27 -> ChatUIKitGroupDetailExtActivity.j((ChatUIKitGroupDetailExtActivity) target, view);
            case 28 -> ChatUIKitGroupEditAnnouncementActivity.f((ChatUIKitGroupEditAnnouncementActivity) target, view);
            // Because default also catches every unlisted id, a wrong id ends here and fails on
            // this cast unless the target happens to be this type.
            default -> ChatUIKitGroupEditDescriptionActivity.f((ChatUIKitGroupEditDescriptionActivity) target, view);
        }
    }
}
