/*
 * Dispatches clicks on the child views of a collect-list row by view id, using the WorksInfo that
 * the fragment's adapter holds at the clicked position. Avatar or name opens the user detail page.
 * Praise or comment opens the work detail screen for its type. The media area opens video detail
 * or the image viewer. The cancel button shows a confirmation dialog whose ClickActionHandler
 * receives the position, this listener and the work. Any other view id does nothing.
 */
package app.ui.hilt;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretix.app.R;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.MyCollectListFragment;
import dialog.DialogHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class CollectListClickListener implements OnItemChildClickListener {

  public final MyCollectListFragment fragment;

  public CollectListClickListener(MyCollectListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    MyCollectListFragment fragment = this.fragment;
    // The position must index the adapter data, since List.get throws for an index outside it.
    final WorksListInfo.WorksInfo worksInfo =
        (WorksListInfo.WorksInfo) fragment.adapter.getData().get(position);
    // 头像/昵称
    if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
      // 跳转用户详情
      final Bundle bundle = new Bundle();
      bundle.putString("userId", worksInfo.getUserId());
      // 是否已关注
      bundle.putBoolean("followed", worksInfo.isFollowed());
      PageNavigator.startPageWithArgs(
          MyCollectListFragment.getHostContext(fragment), PageRoute.USER_DETAIL, bundle);
    }
    // 点赞/评论
    else if (view.getId() == R.id.llPraise || view.getId() == R.id.llComment) {
      // showComment is true for llComment and false for llPraise, and that flag is passed to both
      // detail screens.
      boolean showComment = view.getId() != R.id.llPraise;
      // iv_image is searched inside the clicked view; if that view has no such child, findViewById
      // returns null and null is passed on as the shared element.
      final View sharedElement = view.findViewById(R.id.iv_image);
      // 跳转作品详情，根据作品类型
      if (worksInfo.isVideo()) {
        PageNavigator.openVideoWorksDetail(
            MyCollectListFragment.getHostActivity(fragment), worksInfo, sharedElement, showComment);
      } else {
        PageNavigator.openWorksDetail(
            MyCollectListFragment.getWorksDetailHost(fragment), worksInfo, sharedElement, showComment);
      }
    }
    // 作品
    else if (view.getId() == R.id.fl_media) {
      // 作品单独处理
      final SparseArray<View> viewMap = new SparseArray<>();
      // A media click puts the clicked view itself at key 0 of the view map, and the image viewer
      // opens at index 0.
      viewMap.put(0, view);
      if (worksInfo.isVideo()) {
        PageNavigator.openVideoWorksDetail(
            MyCollectListFragment.getVideoTopicHost(fragment), worksInfo, view, false);
      } else {
        PageNavigator.openWorksImages(
            MyCollectListFragment.getHostAppCompatActivity(fragment), worksInfo, 0, viewMap);
      }
    }
    // 取消收藏
    else if (view.getId() == R.id.tv_cancel_collect) {
      // 确定删除改项作品
      String confirm = "是否取消此项收藏？";
      DialogHelper.showConfirmDialog(
          fragment.getChildFragmentManager(),
          confirm,
          new ClickActionHandler(position, 0, this, worksInfo));
    }
  }
}
