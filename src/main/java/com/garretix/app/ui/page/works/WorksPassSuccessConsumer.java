/*
 * After a review update succeeds, takes the work out of the review list and hides the loading
 * state.
 */
package com.garretix.app.ui.page.works;

import io.reactivex.functions.Consumer;

/**
 * 更新待审核作品结果回调
 */
public final class WorksPassSuccessConsumer implements Consumer {

    public final WorksExamineFragment fragment;
    public final int position;

    public WorksPassSuccessConsumer(WorksExamineFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void accept(Object resp) {
        com.bumptech.glide.d_2.s(3, "MyCollectListFragment", "doPass success: ");
        // When that work was the only item, the whole list is reloaded through refreshList.
        // Otherwise only its row is removed and animated out, so position must still match the
        // adapter's data.
        if (fragment.adapter.getData().size() == 1) {
            //仅剩最后一条时刷新列表
            fragment.refreshList();
        } else {
            fragment.adapter.getData().remove(position);
            fragment.adapter.notifyItemRemoved(position);
        }
        fragment.dismissLoading();
    }

}
