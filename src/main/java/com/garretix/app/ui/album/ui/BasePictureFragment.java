/*
 * Base for screens that open the album picker: openAlbum stores its options in the static
 * CameraConfig, which the album fragments read, then launches the ALBUM page through pickLauncher.
 * initViews must run before openAlbum, because it registers that launcher with a CameraSettings
 * callback built with this fragment. onDestroyView clears CameraConfig again.
 */
package com.garretix.app.ui.album.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.album.model.CameraConfig;
import androidx.viewbinding.ViewBinding;
import app.camera.CameraSettings;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.lib_common.base.BaseFragment;

import java.util.ArrayList;

/**
 * 相册基类, 对相册进行封装
 */
public abstract class BasePictureFragment<B extends ViewBinding> extends BaseFragment<B> {
    public ActivityResultLauncher pickLauncher;

    /**
     * Copied into CameraConfig.profile when the album opens; being public, subclasses can set
     * their own value.
     */
    public String pageName = "base";

    @Override
    public void initViews() {
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraSettings(this, 26));
    }

    public final void openAlbum(int ratio, int maxSelect, boolean isCameraEnable) {
        /**
         * 启动相册页面进行选择图片
         *
         * @param maxSelect  图片最大选择
         */
        CameraConfig.enabled = isCameraEnable;
        CameraConfig.profile = pageName;
        CameraConfig.zoom = maxSelect;
        Intent intent = PageNavigator.createIntent(mContext, PageRoute.ALBUM, null);
        pickLauncher.launch(intent);
    }

    public abstract void onImagesSelected(ArrayList pickedImages);

    @Override
    public void onDestroyView() {
        CameraConfig.reset();
        super.onDestroyView();
    }
}
