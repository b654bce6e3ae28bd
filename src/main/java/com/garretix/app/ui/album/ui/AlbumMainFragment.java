/*
 * Hosts the album picker's pager and picks its tabs from the static CameraConfig, which is written
 * before the album opens. With CameraConfig.enabled it shows only a pictures tab with a
 * one-picture hint and returns without asking for permissions. Otherwise it shows a pictures tab
 * then a videos tab, with a hint quoting CameraConfig.zoom as the picture limit, and asks for
 * media read permission if it is missing. Back-icon clicks, next-button clicks and page changes go
 * to listener classes that are given this fragment, and the static accessors expose its activity
 * and binding to them.
 */
package com.garretix.app.ui.album.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import app.album.AlbumMainClickListener;
import app.album.AlbumMainPermissionCallback;
import app.album.TabPageChangeListener;
import app.album.model.CameraConfig;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.d_2;
import com.garretix.app.databinding.FragmentAlbumMainBinding;
import com.garretix.lib_common.base.BaseFragment;
import com.garretix.lib_common.base.TabPagerAdapter;

import java.util.ArrayList;

public class AlbumMainFragment extends BaseFragment<FragmentAlbumMainBinding> {

    public AlbumVideosFragment videosFragment;

    public AlbumPicturesFragment picturesFragment;

    public int currentPosition;

    /**
     * contextOf, activityOf and hostOf all return the same mContext; bindingOf and viewBindingOf
     * both return the existing binding field rather than inflating a new one.
     */
    public static AppCompatActivity contextOf(AlbumMainFragment fragment) {
        return fragment.mContext;
    }

    public static AppCompatActivity activityOf(AlbumMainFragment fragment) {
        return fragment.mContext;
    }

    public static AppCompatActivity hostOf(AlbumMainFragment fragment) {
        return fragment.mContext;
    }

    public static ViewBinding bindingOf(AlbumMainFragment fragment) {
        return fragment.binding;
    }

    public static ViewBinding viewBindingOf(AlbumMainFragment fragment) {
        return fragment.binding;
    }

    @Override
    public final ViewBinding getBinding() {
        return FragmentAlbumMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        d_2.z(mContext, 0, binding.layoutTitle);
        d_2.v(mContext);
        binding.includeHead.viewTop.setBackgroundResource(2131100647);
        binding.includeHead.layoutBar.setBackgroundResource(2131100647);
        binding.includeHead.ivLeft.setImageResource(2131755012);
        // The back icon and the next button share AlbumMainClickListener, built with 0 and 1
        // respectively.
        binding.includeHead.ivLeft.setOnClickListener(new AlbumMainClickListener(this, 0));
        binding.tvNext.setOnClickListener(new AlbumMainClickListener(this, 1));
        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this, 0));

        // CameraConfig.enabled is set by BasePictureFragment.openAlbum from its isCameraEnable
        // argument.
        if (CameraConfig.enabled) {
            binding.includeHead.tvTitle.setText("图片");
            binding.includeHead.tvTitle.setTextColor(Color.WHITE);
            picturesFragment = new AlbumPicturesFragment();
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(picturesFragment);
            ArrayList<String> titles = new ArrayList<>();
            titles.add("图片");
            // With a single page the tab strip is hidden instead of being bound to the pager.
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setVisibility(View.GONE);
            binding.tvTips.setText("请选择1张图片");
            // 单张图片模式下不申请权限
            return;
        } else {
            videosFragment = new AlbumVideosFragment();
            picturesFragment = new AlbumPicturesFragment();
            ArrayList<Fragment> fragments = new ArrayList<>();
            // Pictures are added first, so page 0 is pictures and page 1 is videos, in the same
            // order as the titles list.
            fragments.add(picturesFragment);
            fragments.add(videosFragment);
            ArrayList<String> titles = new ArrayList<>();
            titles.add("图片");
            titles.add("视频");
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // CameraConfig.zoom holds the maxSelect passed to openAlbum; for example, 9 gives a
            // hint allowing nine pictures.
            binding.tvTips.setText("图片最多可选" + CameraConfig.zoom + "张");
        }

        String permission;
        // From API 33 (TIRAMISU), image access needs READ_MEDIA_IMAGES, asked for with
        // READ_MEDIA_VIDEO for the video tab. Earlier levels use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // The request starts only when the permission (from API 33, or the video one) is not granted.
        // The callback receives the permission name that was requested.
        if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
            // From API 33 the launch array holds both the image and the video permission names;
            // below that it holds only READ_EXTERNAL_STORAGE, and the callback gets only the
            // image-side name in permission.
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new AlbumMainPermissionCallback(0, this, permission))
                    .launch(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{permission, Manifest.permission.READ_MEDIA_VIDEO} : new String[]{permission});
        }
    }
}
