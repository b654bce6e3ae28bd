/*
 * Serves the group list page with one class. Its mode field picks the click behaviour, and it also
 * receives the chat SDK's group-list result. In mode 0 a child click toggles the group id in the
 * adapter's selectedIds and rebinds that row. Any other mode opens a group chat from the avatar,
 * name or send-message view. The value callbacks log failures and post DispatchRunnable work
 * through the fragment's runOnUiThread.
 */
package app.ui.hilt;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.garretix.app.R;
import com.garretix.app.ui.adapter.MyGroupListAdapter;
import com.garretix.app.ui.page.user.MyGroupListFragment;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import app.player.codec.DispatchRunnable;

public final class MyGroupListListener implements OnItemChildClickListener, EMValueCallBack {

  public final MyGroupListFragment fragment;
  /**
   * 0 selects toggling; every other value selects opening the chat.
   */
  public final int mode;

  public MyGroupListListener(MyGroupListFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (mode) {
      case 0:
        {
          MyGroupListFragment fragment = this.fragment;
          final EMGroup item = (EMGroup) fragment.adapter.getData().get(position);
          // A null entry in the adapter data is skipped, so nothing changes for that row.
          if (item != null) {
            // 切换选中状态
            MyGroupListAdapter groupAdapter = fragment.adapter;
            String groupId = item.getGroupId();
            com.bumptech.glide.d_2.s(3, "MyGroupListAdapter", "doSelect: " + position);
            ArrayList selected = groupAdapter.selectedIds;
            // Selection is a membership toggle using equals through ArrayList.contains: a selected
            // id is removed, an unselected one is added.
            if (selected.contains(groupId)) {
              selected.remove(groupId);
            } else {
              selected.add(groupId);
            }
            groupAdapter.notifyItemChanged(position);
          }
        }
        break;
      default:
        {
          MyGroupListFragment fragment = this.fragment;
          final EMGroup item = (EMGroup) fragment.adapter.getData().get(position);
          if (item != null) {
            // 群聊
            if (view.getId() == R.id.iv_avatar
                || view.getId() == R.id.tv_name
                || view.getId() == R.id.tv_send_msg) {
              AppCompatActivity activity = MyGroupListFragment.getHostAppCompatActivity(fragment);
              String targetId = item.getGroupId();
              // A null or empty group id only logs an error and opens no chat.
              if (TextUtils.isEmpty(targetId)) {
                Log.e("IMUserHelper", "showConversationByGroupId groupId is empty");
              } else {
                UIKitChatActivity.Companion.actionStart(
                    activity, targetId, ChatUIKitType.GROUP_CHAT);
              }
            }
          }
        }
        break;
    }
  }

  @Override
  public final void onError(int code, String error) {
    com.bumptech.glide.d_2.s(5, "MyGroupListFragment", "requestList failed: " + code + "|" + error);
    // The failure is handed to the UI thread as an app.player.codec.DispatchRunnable built from
    // this listener and 4.
    fragment.runOnUiThread(new DispatchRunnable(this, 4));
  }

  @Override
  public final void onSuccess(Object list) {
    // The payload is cast to a List of EMGroup without checking its elements. It is then posted
    // with this listener to the UI thread through app.dispatch.DispatchRunnable, a different class
    // from the one used for errors.
    final List<EMGroup> data = (List<EMGroup>) list;
    fragment.runOnUiThread(new app.dispatch.DispatchRunnable(3, this, data));
  }
}
