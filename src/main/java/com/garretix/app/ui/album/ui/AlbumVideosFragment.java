/*
 * Grid of device videos that works like the pictures tab but allows only one pick: maxSelectCount
 * is fixed at 1, so each new tap replaces the previous pick. requestList runs a VideoQueryTask on
 * an IO thread and hands its result and any error to two more VideoQueryTask instances on the main
 * thread, tracked in queryDisposables. Child clicks go to a DispatchingListener built with this
 * fragment; handleItemChildClick toggles the pick or opens the video preview for the tapped item.
 * It reuses the pictures layout binding.
 */
package com.garretix.app.ui.album.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.album.VideoQueryTask;
import app.album.model.CameraConfig;
import app.album.model.MediaRecord;
import androidx.viewbinding.ViewBinding;
import app.playback.DispatchingListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.d_2;
import com.garretix.app.databinding.FragmentAlbumPicturesBinding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.lib_common.base.BaseRecyclerAdapter;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import java.util.ArrayList;

public class AlbumVideosFragment
        extends BaseRecyclerFragment<FragmentAlbumPicturesBinding> {
    /**
     * Holds at most one record, since maxSelectCount is 1, so a picked record's mediaType is set
     * to 1.
     */
    public final ArrayList<MediaRecord> selectedItems = new ArrayList<>();
    public AlbumGridAdapter gridAdapter;
    public int maxSelectCount;
    private final CompositeDisposable queryDisposables = new CompositeDisposable();

    public static int loadStateOf(AlbumVideosFragment fragment) {
        return fragment.mLoadState;
    }

    public static AppCompatActivity contextOf(AlbumVideosFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentAlbumPicturesBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        super.initViews();
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mContext.getWindow().setNavigationBarColor(mContext.getColor(2131100613));
        int uiflags = mContext.getWindow().getDecorView().getSystemUiVisibility();
        mContext.getWindow().getDecorView().setSystemUiVisibility(uiflags);
        mRecyclerView.setItemViewCacheSize(1000);
        // A fixed limit, unlike the pictures tab, which reads CameraConfig.zoom.
        this.maxSelectCount = 1;
        this.setShowFootFinal(false);
        // gridAdapter must already exist from createRecyclerAdapter; the ids match those handled
        // in handleItemChildClick. No permission request is made here.
        gridAdapter.addChildClickViewIds(2131362208, 2131362741);
        gridAdapter.setOnItemChildClickListener(new DispatchingListener(this, 6));
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        if (gridAdapter == null) {
            gridAdapter = new AlbumGridAdapter();
        }
        return gridAdapter;
    }

    @Override
    public final int getGridLayoutColumns() {
        return 4;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final int getRecyclerViewType() {
        return 1;
    }

    @Override
    public final int getPageSize() {
        return 1000;
    }

    @Override
    public final void requestList(int page) {
        d_2.s(Log.DEBUG, "AlbumVideoFragment", "requestList");
        // Same pattern as the pictures tab: the task built with 2 queries on Schedulers.io(), and
        // on the main thread the one built with 0 gets the list and the one built with 1 gets the
        // error.
        queryDisposables.add(Observable.create(new VideoQueryTask(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new VideoQueryTask(this, 0),
                        new VideoQueryTask(this, 1)));
    }

    public static void handleItemChildClick(final AlbumVideosFragment c, final BaseQuickAdapter rdc, final View view, final int position) {
        final MediaRecord item = (MediaRecord) rdc.getData().get(position);
        if (view.getId() == 2131362208) {
            if (item != null) {
                // Unchecking renumbers picks after the removed one; with a limit of 1, none are
                // left to shift.
                if (item.checked) {
                    // 取消选中
                    c.selectedItems.remove(item);
                    item.checked = false;
                    // 更新所有选中项的序号
                    for (MediaRecord it : c.selectedItems) {
                        if (it.mediaType > item.mediaType) {
                            // 按修改前的序号重新修改
                            it.mediaType -= 1;
                        }
                    }
                    rdc.notifyDataSetChanged();
                } else {
                    //只能选中一张
                    if (c.maxSelectCount == 1) {
                        if (c.selectedItems.size() == 1) {
                            MediaRecord media = c.selectedItems.get(0);
                            int position2 = c.mRecyclerAdapter.getData().indexOf(media);
                            media.checked = false;
                            c.selectedItems.remove(media);
                            rdc.notifyItemChanged(position2);
                        }
                    }
                    if (c.selectedItems.size() < c.maxSelectCount) {
                        c.selectedItems.add(item);
                        item.checked = true;
                        item.mediaType = c.selectedItems.size();
                        rdc.notifyItemChanged(position);
                    }
                }
            }
        } else if (view.getId() == 2131362741) {
            // Only the tapped item's URI is passed, under the key "data", to the VIDEO_PREVIEW
            // page.
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", item.uri);
            PageNavigator.startPageWithArgs(c.mContext, PageRoute.VIDEO_PREVIEW, bundle);
        }
    }

    /**
     * Acts only when a pick exists, then unchecks every loaded record and refreshes the whole
     * list.
     */
    public void clearSelection() {
        if (!this.selectedItems.isEmpty()) {
            this.selectedItems.clear();
            if (!mRecyclerAdapter.getData().isEmpty()) {
                for (Object o : mRecyclerAdapter.getData()) {
                    ((MediaRecord) o).checked = false;
                }
                mRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Queries are cancelled before the view is torn down; CameraConfig.reset then clears the
        // shared album settings.
        queryDisposables.clear();
        super.onDestroyView();
        CameraConfig.reset();
    }
}
