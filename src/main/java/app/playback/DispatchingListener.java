/*
 * Routes callbacks from many unrelated listener interfaces to one stored target object, with the
 * integer kind choosing the behavior inside methods that have more than one case. Each method
 * casts target to the type its case expects, so a target of the wrong type only surfaces as a
 * ClassCastException when that callback fires. Unmatched kinds fall through to each switch's
 * default branch, so a kind value must be paired with the target type that branch expects. Methods
 * without a switch ignore kind.
 */
package app.playback;

import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.exoplayer2.analytics.PlayerId;

import app.ui.hilt.UserDetailActions;

import android.view.MenuItem;
import android.view.View;

import listener.MessageClickListener;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.material.search.SearchBar;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.hyphenate.easeui.base.ChatUIKitBaseSearchFragment;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactDetailsActivity;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.feature.conversation.ChatUIKitConversationListFragment;
import com.umeng.analytics.MobclickAgent;
import com.garretix.app.R;
import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.adapter.MyGroupListAdapter;
import com.garretix.app.ui.album.ui.AlbumVideosFragment;
import com.garretix.app.ui.page.user.SettingFragment;
import com.garretix.app.ui.page.user.UserDetailFragment;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import com.google.common.base.Function;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;

import com.google.gson.internal.reflect.ReflectionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.video.VideoSize;

// 按 kind 分派到不同回调目标的通用适配器，target 为各回调实际作用的对象。
public final class DispatchingListener implements Function,
		OnItemChildClickListener, ProgressiveMediaExtractor.Factory, OnRefreshListener, TouchExplorationStateChangeListener,
		ListenerSet.Event, ObjectConstructor, MessageClickListener, OnMenuItemClickListener {

	/**
	 * Selects the branch inside multi-case methods and is fixed at construction.
	 */
	public final int kind;
	/**
	 * Receiver or payload for the callback; its required type depends on the method called and on
	 * kind.
	 */
	public final Object target;

	public DispatchingListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onRefresh(RefreshLayout entity) {
		// Kind 24 goes to the search fragment's static helper f; every other kind treats target as
		// a contact list layout.
		switch (kind) {
			case 24:
				ChatUIKitBaseSearchFragment.f((ChatUIKitBaseSearchFragment) target, entity);
				return;
			default:
				ChatUIKitContactListLayout.e((ChatUIKitContactListLayout) target, entity);
				return;
		}
	}

	@Override
	public Object apply(Object event) {
		// Returns the incoming track unchanged. The cast makes a target that is not an extractor
		// throw ClassCastException, and getClass makes a null target throw NullPointerException.
		Track track = (Track) event;
		((FragmentedMp4Extractor) target).getClass();
		return track;
	}

	@Override
	public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId dataSource) {
		// The player id is unused; each call wraps the target factory in a fresh adapter.
		return new BundledExtractorsAdapter((ExtractorsFactory) target);
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		AlbumVideosFragment.handleItemChildClick((AlbumVideosFragment) target, adapter, view, position);
	}

	@Override
	public Object construct() {
		Object target = this.target;
		switch (kind) {
			// For kind 22, target is a reflective no-argument constructor; any other kind treats
			// target as a Class instance.
			case 22: {
				Constructor constructor = (Constructor) target;
				try {
					return constructor.newInstance();
				} catch (InstantiationException e) {
					throw new RuntimeException("Failed to invoke constructor '"
							+ ReflectionHelper.constructorToString(constructor) + "' with no args", e);
				} catch (InvocationTargetException e) {
					// The cause is unwrapped so that the exception thrown inside the constructor
					// becomes the cause, not the reflection wrapper.
					throw new RuntimeException("Failed to invoke constructor '"
							+ ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
				} catch (IllegalAccessException e) {
					throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
				}
			}
			default: {
				Class type = (Class) target;
				try {
					// Allocates through Gson's UnsafeAllocator, which creates the object without
					// running a constructor. Any failure is rethrown with advice on registering a
					// creator or adding a no-args constructor.
					return UnsafeAllocator.INSTANCE.newInstance(type);
				} catch (Exception e) {
					throw new RuntimeException("Unable to create instance of " + type
							+ ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
							e);
				}
			}
		}
	}

	public void showAvatar(String avatarUrl) {
		switch (kind) {
			// For kind 4, target may be null, in which case the URL is dropped.
			case 4: {
				ChatBridgeHelper.GroupAvatarCallback callback = (ChatBridgeHelper.GroupAvatarCallback) target;
				if (callback != null) {
					callback.onPrepared(avatarUrl);
				}
				return;
			}
			default:
				MyGroupListAdapter.ViewHolder viewHolder = (MyGroupListAdapter.ViewHolder) target;
				// Posting defers the image call until the avatar view's message queue runs it on
				// the UI thread.
				viewHolder.binding.ivAvatar.post(() -> com.bumptech.glide.c_2.Q(144, 144, viewHolder.binding.ivAvatar, avatarUrl));
				return;
		}
	}

	@Override
	public void invoke(Object player) {
		// Each kind passes target as a different Player.Listener payload. Kind 17 sends a cue list
		// and 18 a CueGroup to the two onCues overloads; any other kind, including 19, treats
		// target as DeviceInfo.
		switch (kind) {
			case 15:
				((Player.Listener) player).onMediaMetadataChanged((MediaMetadata) this.target);
				return;
			case 16:
				((Player.Listener) player).onVideoSizeChanged((VideoSize) this.target);
				return;
			case 17:
				((Player.Listener) player).onCues((List) this.target);
				return;
			case 18:
				((Player.Listener) player).onCues((CueGroup) this.target);
				return;
			case 20:
				((Player.Listener) player).onMetadata((Metadata) this.target);
				return;
			default:
				((Player.Listener) player).onDeviceInfoChanged((DeviceInfo) target);
		}
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 10: {
				SettingFragment settingFragment = (SettingFragment) target;
				// getClass here and in the next case makes a null target fail at once.
				settingFragment.getClass();
				// Only the confirm button logs out: the loading view shows first, then the
				// analytics profile sign-off, then the chat logout with false.
				if (view.getId() == R.id.b_ok) {
					settingFragment.showLoading();
					MobclickAgent.onProfileSignOff();
					settingFragment.doLogoutIM(false);
				}
				return;
			}
			case 11: {
				UserDetailActions wrapper = (UserDetailActions) target;
				wrapper.getClass();
				// Only the confirm button (b_ok) toggles follow, and the new state is the inverse
				// of fragment.followed.
				if (view.getId() == R.id.b_ok) {
					UserDetailFragment fragment = wrapper.fragment;
					UserDetailFragment.toggleFollow(fragment, !fragment.followed);
				}
				return;
			}
			// Any other kind opens the report page for the fragment's userId, using the fragment's
			// activity.
			default: {
				UserDetailFragment fragment = ((UserDetailActions) target).fragment;
				PageNavigator.openReport(fragment.getActivity(), ReportParams.buildUserReport(fragment.userId));
			}
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		// Returns whatever the helper returns, which the toolbar treats as whether the click was
		// handled.
		switch (kind) {
			case 27:
				return ChatUIKitContactDetailsActivity.g((ChatUIKitContactDetailsActivity) target, menuItem);
			default:
				return ChatUIKitConversationListFragment.j((ChatUIKitConversationListFragment) target, menuItem);
		}
	}

	@Override
	public void onTouchExplorationStateChanged(boolean enabled) {
		((SearchBar) target).setFocusableInTouchMode(enabled);
	}
}
