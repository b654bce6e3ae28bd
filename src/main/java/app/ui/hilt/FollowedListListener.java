/*
 * Serves the followed-users page in two roles that share one fragment. As an Rx consumer it passes
 * the followed list from a BaseResponse holding FollowedUserList to requestListFinish with true.
 * As a row child-click listener it reads the clicked UserInfo from the adapter by position. It
 * then opens the user detail page or a single chat.
 */
package app.ui.hilt;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.garretix.app.R;
import com.garretix.app.data.bean.FollowedUserList;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.MyFollowedListFragment;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;

import java.util.List;

public final class FollowedListListener
    implements OnItemChildClickListener, Consumer {
  public final MyFollowedListFragment fragment;

  public FollowedListListener(MyFollowedListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object result) {
    // A payload that is not a BaseResponse holding FollowedUserList makes these casts throw
    // ClassCastException.
    FollowedUserList data = (FollowedUserList) ((BaseResponse) result).getData();
    final List<UserInfo> list = data.getFollowedList();
    fragment.requestListFinish(true, list);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    MyFollowedListFragment fragment = this.fragment;
    final UserInfo item = (UserInfo) fragment.adapter.getData().get(position);
    // 头像
    if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
      final Bundle bundle = new Bundle();
      // followed is always put as true here and is not read from the item, unlike the collect
      // list, which uses isFollowed.
      bundle.putBoolean("followed", true);
      bundle.putString("userId", item.getUserId());
      PageNavigator.startPageWithArgs(
          MyFollowedListFragment.getHostContext(fragment), PageRoute.USER_DETAIL, bundle);
    }
    // 消息
    else if (view.getId() == R.id.tv_send_msg) {
      AppCompatActivity activity = MyFollowedListFragment.getHostAppCompatActivity(fragment);
      String userId = item.getUserId();
      // A null or empty user id only logs an error under the IMUserHelper tag; no chat is opened.
      if (TextUtils.isEmpty(userId)) {
        Log.e("IMUserHelper", "showConversationByUserId userId is empty");
      } else {
        // 会话 id 去掉横线
        String targetId = userId.replace("-", "");
        UIKitChatActivity.Companion.actionStart(activity, targetId, ChatUIKitType.SINGLE_CHAT);
      }
    }
  }
}
