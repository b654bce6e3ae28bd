/*
 * Shows device images in a four-column grid and keeps the user's picks in selectedItems, capped by
 * CameraConfig.zoom. requestList runs an ImageQueryTask on an IO thread and hands its result or
 * error to two more ImageQueryTask instances on the main thread. handleItemChildClick either
 * toggles a pick and renumbers the remaining picks, or opens the full-screen preview for the whole
 * list. Clearing queryDisposables on view teardown stops pending queries, and CameraConfig is then
 * reset.
 */
package com.garretix.app.ui.album.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.album.AlbumPermissionCallback;
import app.album.ImageQueryTask;
import app.album.model.CameraConfig;
import app.album.model.MediaRecord;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.d_2;
import com.garretix.app.databinding.FragmentAlbumPicturesBinding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.lib_common.base.BaseRecyclerAdapter;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import java.util.ArrayList;

public class AlbumPicturesFragment
        extends BaseRecyclerFragment<FragmentAlbumPicturesBinding> {
    /**
     * Picks in selection order; each picked record's mediaType holds its 1-based place in this
     * list.
     */
    public final ArrayList<MediaRecord> selectedItems = new ArrayList<>();
    public AlbumGridAdapter gridAdapter;
    public int maxSelectCount;
    private final CompositeDisposable queryDisposables = new CompositeDisposable();

    public static int loadStateOf(AlbumPicturesFragment fragment) {
        return fragment.mLoadState;
    }

    public static AppCompatActivity contextOf(AlbumPicturesFragment fragment) {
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
        // Matches getPageSize, so the item views of a full page can be cached instead of recycled.
        mRecyclerView.setItemViewCacheSize(1000);
        this.maxSelectCount = CameraConfig.zoom;
        this.setShowFootFinal(false);
        // gridAdapter is assigned only in createRecyclerAdapter, so that must have run before
        // these calls; both ids are the child views handled in handleItemChildClick.
        gridAdapter.addChildClickViewIds(2131362208, 2131362741);
        gridAdapter.setOnItemChildClickListener(new AlbumPermissionCallback(this));

        if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new AlbumPermissionCallback(this))
                    .launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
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
        d_2.s(Log.DEBUG, "AlbumPicturesFragment", "requestList");
        // The task built with 2 produces the data on Schedulers.io(); on the main thread, the one
        // built with 0 receives the result and the one built with 1 receives any error.
        queryDisposables.add(Observable.create(new ImageQueryTask(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ImageQueryTask(this, 0),
                        new ImageQueryTask(this, 1)));
    }

    public static void handleItemChildClick(final AlbumPicturesFragment c, final BaseQuickAdapter rdc, final View view, final int position) {
        /** 处理图片列表item子view点击事件 */
        final MediaRecord item = (MediaRecord) rdc.getData().get(position);
        if (view.getId() == 2131362208) {
            if (item != null) {
                // Unchecking renumbers later picks: with A=1, B=2, C=3, removing B moves C to 2,
                // so the picks read 1 and 2. Several cells change, hence notifyDataSetChanged.
                if (item.checked) {
                    // 取消选中
                    c.selectedItems.remove(item);
                    item.checked = false;
                    // 更新所有选中图片的序号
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
                    // When the limit is reached (for example 3 of 3 picked), a further tap does
                    // nothing; otherwise the item is added and numbered by the new list size, so a
                    // third pick gets 3.
                    if (c.selectedItems.size() < c.maxSelectCount) {
                        c.selectedItems.add(item);
                        item.checked = true;
                        item.mediaType = c.selectedItems.size();
                        rdc.notifyItemChanged(position);
                    }
                }
            }
        } else if (view.getId() == 2131362741) {
            // Sends every loaded image's URI in adapter order together with the tapped position,
            // so the preview opens on that image.
            ArrayList records = (ArrayList) rdc.getData();
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                MediaRecord r = (MediaRecord) records.get(i);
                uris.add(r.uri);
            }
            // 启动预览Activity
            PageNavigator.openImagePreview(
                    c.mContext,
                    uris.toArray(new Uri[0]),
                    position,
                    // 传递各位置的图片视图
                    c.gridAdapter.imageViewsByPosition
            );
        }
    }

    /**
     * Acts only when something is picked, then unchecks every loaded record; mediaType values stay
     * as they are until the next pick sets them again.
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
        // Queries are cancelled before the view is torn down, so no result arrives for it;
        // CameraConfig.reset then clears the settings the album was opened with.
        queryDisposables.clear();
        super.onDestroyView();
        CameraConfig.reset();
    }
}
