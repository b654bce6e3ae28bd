/*
 * Receives a works selection from the collect list and opens the image preview for that work. The
 * preview starts at the selected index and gets the given view map, with the host taken from
 * MyCollectListFragment.getImagePreviewHost.
 */
package app.ui.hilt;

import android.util.SparseArray;

import app.group.ui.WorksSelectListener;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.page.user.MyCollectListFragment;

public final class CollectListActionListener implements WorksSelectListener {

  public final MyCollectListFragment fragment;

  public CollectListActionListener(MyCollectListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onWorksSelected(SparseArray viewMap, WorksListInfo.WorksInfo worksInfo, int index) {
    // 查看大图
    PageNavigator.openWorksImages(
        MyCollectListFragment.getImagePreviewHost(fragment), worksInfo, index, viewMap);
  }
}
