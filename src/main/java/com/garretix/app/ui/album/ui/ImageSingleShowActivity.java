/*
 * Full-screen view of one image that the user can dismiss by swiping. It uses Glide to load either
 * the URL at the "position" index of a serialized works entry or the Uri from the "uri" extra into
 * the single ImageView. A SwipeController set up in onCreate sees each touch first, and only
 * events it does not consume reach normal dispatch.
 */
package com.garretix.app.ui.album.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;

import app.camera.CameraSettings;
import app.common.Factory;
import app.gallery.SwipeController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ActivityImageSingleShowBinding;

public class ImageSingleShowActivity extends Activity {
    //滑动控制器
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
        ActivityImageSingleShowBinding binding=ActivityImageSingleShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        d_2.z(this, 0, binding.tvTag);
        d_2.v(this);

        // 初始化滑动控制器
        this.transitionHelper = new SwipeController(this);
        // The controller is set up before the image loads, with the ImageView as its swipe view,
        // so it is ready for the first touch.
        this.transitionHelper.dismissThreshold = 400;
        this.transitionHelper.closeOnRelease = true;
        this.transitionHelper.contentView = binding.container;
        this.transitionHelper.swipeView = binding.ivImage;
        this.transitionHelper.callback = new CameraSettings(this,29);
        this.transitionHelper.helper = new Factory(21);

        // The intent must carry extras; when neither key is present, no image is loaded.
        BaseBundle bundle= (BaseBundle) getIntent().getExtras();
        if (bundle.containsKey("worksInfo")){
            WorksListInfo.WorksInfo workInfo =(WorksListInfo.WorksInfo) getIntent().getSerializableExtra("worksInfo");
            // Defaults to 0 and must be a valid index into getUrls, or get throws
            // IndexOutOfBoundsException.
            int position=getIntent().getIntExtra("position",0);
            ResourceInfo imageUri = workInfo.getUrls().get(position);
            // Both branches load a Drawable into binding.ivImage, which is also the controller's
            // swipeView.
            RequestManager requestManager = Glide.with(this);
            requestManager.asDrawable()
                    .load(imageUri.getUrl())
                    .into(binding.ivImage);
        }else if (bundle.containsKey("uri")){
            Uri imageUri = getIntent().getParcelableExtra("uri");
            RequestManager requestManager = Glide.with(this);
            requestManager.asDrawable()
                    .load(imageUri)
                    .into(binding.ivImage);
        }
    }
}
