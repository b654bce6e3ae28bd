/*
 * Full-screen pager over a list of images that the user can dismiss by swiping. onCreate takes the
 * URIs either from the URLs of a serialized works entry or from a parcelable Uri array in the
 * "uri" extra, and fills a ViewPager2 with an ImageListAdapter. It opens at the "position" extra
 * when that value is in range. Each touch goes to a SwipeController first and reaches normal
 * dispatch only when the controller does not consume it.
 */
package com.garretix.app.ui.album.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.album.ImageListAdapter;
import app.album.ImageListPageCallback;
import app.album.SharedImageCallback;
import app.camera.CameraSettings;
import app.gallery.SwipeController;
import app.playback.DispatchingListener;

import com.bumptech.glide.d_2;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ActivityImageListShowBinding;

import java.util.ArrayList;

public class ImageListShowActivity extends Activity {
    public ActivityImageListShowBinding binding;
    /**
     * Static, so it holds the last opened position across instances; each onCreate reads it again
     * from the intent.
     */
    public static int startPosition;
    public SwipeController transitionHelper;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // 优先处理滑动控制器的触摸事件
        if (transitionHelper.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageListShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        d_2.z(this, 0, binding.tvTag);
        d_2.v(this);
        startPosition=getIntent().getIntExtra("position",0);
        ArrayList<Uri> uris = new ArrayList<>();
        // The intent must carry extras; when neither key is present, the list stays empty.
        Bundle bundle = getIntent().getExtras();
        //区分是从作品信息（worksInfo）进入还是从选择的图片集合(Uri)进入
        if (bundle.containsKey("worksInfo")){
            // getUrls is walked in order, so each page index matches its URL index.
            WorksListInfo.WorksInfo workInfo =(WorksListInfo.WorksInfo) getIntent().getSerializableExtra("worksInfo");
            for (ResourceInfo info:workInfo.getUrls()) {
                uris.add(Uri.parse(info.getUrl()));
            }

        }else if (bundle.containsKey("uri")){
            Parcelable[] uriList=getIntent().getParcelableArrayExtra("uri");
            for (Parcelable uri:uriList
                 ) {
                uris.add((Uri) uri);
            }
        }

        // The counter is hidden for a single image; with more it starts at "1/N", for example
        // "1/5".
        if (uris.size()==1){
            binding.tvCounts.setVisibility(View.GONE);
        }
        binding.tvCounts.setText("1/"+uris.size());
        // 设置 ViewPager2 的适配器
        ImageListAdapter listAdapter = new ImageListAdapter(uris, new DispatchingListener(this, 7));
        binding.viewPager.setAdapter(listAdapter);
        // 设置预加载页面数量
        binding.viewPager.setOffscreenPageLimit(3);
        // 禁用滑动到边缘的阴影效果
        binding.viewPager.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        // 注册翻页回调
        binding.viewPager.registerOnPageChangeCallback(new ImageListPageCallback(this,uris));
        //设置预览的默认位置
        if (startPosition>0&&startPosition<uris.size()){
            // 设置起始位置
            binding.viewPager.setCurrentItem(startPosition, false);
        }
        // 设置共享元素过渡
        setEnterSharedElementCallback(new SharedImageCallback(this));

        // 初始化滑动控制器
        this.transitionHelper = new SwipeController(this);
        // dispatchTouchEvent calls transitionHelper on every touch, so it has to be created and
        // configured here before any touch arrives.
        this.transitionHelper.dismissThreshold = 400;
        this.transitionHelper.closeOnRelease = true;
        this.transitionHelper.contentView = binding.container;
        this.transitionHelper.swipeView = binding.viewPager;
        this.transitionHelper.callback = new CameraSettings(this,27);
    }
}
