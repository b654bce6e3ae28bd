/*
 * Remaps the shared-element transition so that the name share_image points at the photo of the
 * page currently shown in the viewer pager.
 */
package app.album;

import android.app.SharedElementCallback;
import android.view.View;
import android.widget.ImageView;

import com.garretix.app.R;
import com.garretix.app.ui.album.ui.ImageListShowActivity;

import java.util.List;
import java.util.Map;

public final class SharedImageCallback extends SharedElementCallback {
    public final ImageListShowActivity activity;

    public SharedImageCallback(ImageListShowActivity imageListShowActivity) {
        super();
        this.activity = imageListShowActivity;
    }

    @Override // android.app.SharedElementCallback
    public final void onMapSharedElements(List<String> list, Map<String, View> map) {
        super.onMapSharedElements(list, map);
        // getCurrentItem is boxed to an Integer and matched against the position tag
        // ImageListAdapter sets on each page. If no page carries that tag, the map stays as super
        // filled it.
        View findViewWithTag = this.activity.binding.viewPager.findViewWithTag(this.activity.binding.viewPager.getCurrentItem());
        if (findViewWithTag != null) {
            map.put("share_image", (ImageView) findViewWithTag.findViewById(R.id.photo));
        }
    }
}
