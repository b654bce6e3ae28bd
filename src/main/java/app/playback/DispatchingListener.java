package app.playback;

import accessibility.TouchExplorationListener;
import accessibility.ViewCommand;

import com.chad.library.adapter.base.BaseQuickAdapter;

import analytics.PlayerIdentity;

import app.player.codec.CodecInfo;
import app.player.codec.CodecUtil;
import app.player.codec.ScoreProvider;

import app.ui.hilt.UserDetailActions;

import android.view.MenuItem;
import android.view.View;

import listener.MessageClickListener;

import com.google.android.exoplayer2.D_2;
import com.google.android.exoplayer2.Q_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor$Factory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource$Factory;
import com.google.android.exoplayer2.v0_2;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.gson.internal.p_2;
import com.google.gson.internal.u_2;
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

import extractor.ExtractorProvider;
import extractor.StreamInfo;
import extractor.TimeConverter;

import function.Transform;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import menu.MenuItemClickListener;

import metadata.MediaTags;

import mp4.FragmentedExtractor;
import mp4.TrackInfo;

import records.RecordSupport;

import reflection.ReflectionUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import source.ProgressiveExtractor;

import text.CueBatch;

import util.ListenerEvent;
import util.Utils;

import video.VideoDimensions;

// 按 kind 分派到不同回调目标的通用适配器，target 为各回调实际作用的对象。
public final class DispatchingListener implements TimeConverter, ViewCommand, Transform, ScoreProvider,
		OnItemChildClickListener, ProgressiveMediaExtractor$Factory, OnRefreshListener, TouchExplorationListener,
		ListenerEvent, p_2, MessageClickListener, MenuItemClickListener {

	public final int kind;
	public final Object target;

	/**
	 * kind picks the branch every callback takes, and target must be the type that branch casts
	 * to. A mismatch only shows up as a ClassCastException when the callback fires.
	 */
	public DispatchingListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onRefresh(RefreshLayout entity) {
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
		TrackInfo track = (TrackInfo) event;
		((FragmentedExtractor) target).getClass();
		return track;
	}

	@Override
	public boolean perform(View widget) {
		int ignored = BottomSheetDragHandleView.j;
		return ((BottomSheetDragHandleView) target).b();
	}

	@Override
	public long timeUsToTargetTime(long desiredTimeUs) {
		// Example: at 44100 Hz, 1,500,000 µs gives 1,500,000 × 44100 / 1,000,000 = 66150.
		// Multiplying before dividing keeps sub-second precision.
		StreamInfo streamInfo = (StreamInfo) target;
		// 将微秒换算为采样序号，并限制在 [0, totalSamples - 1] 范围内
		return Utils.constrainValue(desiredTimeUs * streamInfo.sampleRate / 1000000L, 0L,
				streamInfo.totalSamples - 1L);
	}

	@Override
	public ProgressiveExtractor createProgressiveMediaExtractor(PlayerIdentity dataSource) {
		return ProgressiveMediaSource$Factory.a((ExtractorProvider) target, dataSource);
	}

	@Override
	public int getScore(Object source) {
		CodecInfo codecInfo = (CodecInfo) source;
		// getClass() makes a null codecInfo fail with NullPointerException before any MIME
		// comparison.
		codecInfo.getClass();
		Q_2 format = (Q_2) target;
		String sampleMimeType = format.l;
		String codecMimeType = codecInfo.mimeType;
		// MIME 类型匹配且支持对应档次/级别时得 1 分，否则 0 分
		boolean mimeTypeMatches = codecMimeType.equals(sampleMimeType)
				|| codecMimeType.equals(CodecUtil.getAlternativeMimeType(format));
		return !mimeTypeMatches || !codecInfo.supportsProfileAndLevel(format, false) ? 0 : 1;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		AlbumVideosFragment.handleItemChildClick((AlbumVideosFragment) target, adapter, view, position);
	}

	@Override
	public Object f() {
		Object target = this.target;
		switch (kind) {
			case 22: {
				Constructor constructor = (Constructor) target;
				try {
					return constructor.newInstance();
				} catch (InstantiationException e) {
					throw new RuntimeException("Failed to invoke constructor '"
							+ ReflectionUtils.constructorToString(constructor) + "' with no args", e);
				} catch (InvocationTargetException e) {
					// The constructor's own exception is unwrapped, so the reported cause points
					// at the failing code rather than at reflection.
					throw new RuntimeException("Failed to invoke constructor '"
							+ ReflectionUtils.constructorToString(constructor) + "' with no args", e.getCause());
				} catch (IllegalAccessException e) {
					RecordSupport recordSupport = ReflectionUtils.recordSupport;
					throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
							e);
				}
			}
			default: {
				Class type = (Class) target;
				try {
					// Every kind other than 22 lands here, and target must then be a Class. Any
					// failure is rethrown with a hint about registering a creator or adding a
					// no-args constructor.
					return u_2.a.a(type);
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
			case 4: {
				ChatBridgeHelper.GroupAvatarCallback callback = (ChatBridgeHelper.GroupAvatarCallback) target;
				// A null callback is tolerated, and the URL is then dropped.
				if (callback != null) {
					callback.onPrepared(avatarUrl);
				}
				return;
			}
			// Every other kind expects a MyGroupListAdapter.ViewHolder target.
			default:
				MyGroupListAdapter.ViewHolder viewHolder = (MyGroupListAdapter.ViewHolder) target;
				com.bumptech.glide.c_2.Q(144, 144, viewHolder.binding.ivAvatar, avatarUrl);
				return;
		}
	}

	@Override
	public void invoke(Object player) {
		switch (kind) {
			case 15:
				((v0_2) player).p((e0_2) this.target);
				return;
			case 16:
				((v0_2) player).l((VideoDimensions) this.target);
				return;
			case 17:
				((v0_2) player).A((List) this.target);
				return;
			case 18:
				((v0_2) player).c((CueBatch) this.target);
				return;
			// Kinds 15 and 19 call the same method. Kind 19 passes a value reached through the D_2
			// target instead of the target itself.
			case 19:
				((v0_2) player).p(((D_2) this.target).a.O);
				return;
			case 20:
				((v0_2) player).F((MediaTags) this.target);
				return;
			default:
				((v0_2) player).n((com.google.android.exoplayer2.n_2) target);
		}
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 10: {
				SettingFragment settingFragment = (SettingFragment) target;
				settingFragment.getClass();
				if (view.getId() == R.id.btn_logout) {
					// Loading is shown first, then the analytics profile is signed off before the
					// IM logout starts.
					settingFragment.showLoading();
					MobclickAgent.onProfileSignOff();
					settingFragment.doLogoutIM(false);
				}
				return;
			}
			case 11: {
				UserDetailActions wrapper = (UserDetailActions) target;
				wrapper.getClass();
				// Only a view with id btn_logout toggles follow, and the new state is the inverse
				// of fragment.followed.
				if (view.getId() == R.id.btn_logout) {
					UserDetailFragment fragment = wrapper.fragment;
					UserDetailFragment.toggleFollow(fragment, !fragment.followed);
				}
				return;
			}
			default: {
				// Every other kind opens the user report no matter which view was clicked.
				UserDetailFragment fragment = ((UserDetailActions) target).fragment;
				PageNavigator.openReport(fragment.getActivity(), ReportParams.buildUserReport(fragment.userId));
			}
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		switch (kind) {
			case 27:
				return ChatUIKitContactDetailsActivity.g((ChatUIKitContactDetailsActivity) target, menuItem);
			default:
				return ChatUIKitConversationListFragment.j((ChatUIKitConversationListFragment) target, menuItem);
		}
	}

	@Override
	public void onTouchExplorationStateChanged(boolean enabled) {
		int ignored = SearchBar.r0;
		((SearchBar) target).setFocusableInTouchMode(enabled);
	}
}
