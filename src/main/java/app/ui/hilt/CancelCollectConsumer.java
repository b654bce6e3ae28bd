/*
 * Handles a successful cancel-collect request for one row of the collect list. It logs the
 * success, clears the work's collected flag in CommentStats, and removes the row from the list. It
 * then hides the loading indicator.
 */
package app.ui.hilt;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.user.MyCollectListFragment;

import io.reactivex.functions.Consumer;
import stats.CommentStats;

public final class CancelCollectConsumer implements Consumer {

  public final MyCollectListFragment fragment;
  public final WorksListInfo.WorksInfo info;
  public final int position;

  public CancelCollectConsumer(
      MyCollectListFragment fragment, WorksListInfo.WorksInfo info, int position) {
    this.fragment = fragment;
    this.info = info;
    this.position = position;
  }

  @Override
  public final void accept(Object result) {
    // 成功
    com.bumptech.glide.d_2.s(3, "MyCollectListFragment", "doCancelCollect success: ");
    // 更新作品收藏状态开关
    CommentStats.setCollected(info.getId(), false);
    MyCollectListFragment fragment = this.fragment;
    // When only one item is left, the whole list is reloaded through refreshList instead of
    // removing that row by position.
    if (fragment.adapter.getData().size() == 1) {
      fragment.refreshList();
    } else {
      fragment.adapter.getData().remove(position);
      fragment.adapter.notifyItemRemoved(position);
    }
    fragment.dismissLoading();
  }
}
