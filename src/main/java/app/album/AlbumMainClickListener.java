/*
 * Handles clicks in the album screen. One action goes back, and any other returns the visible
 * tab's selection to the calling activity. The tab index comes from the fragment's
 * currentPosition, which TabPageChangeListener keeps up to date. The list returned is one of the
 * two tab fragments' selectedItems.
 */
package app.album;

import android.content.Intent;
import android.view.View;

import app.album.model.CameraConfig;
import app.album.model.PhotoData;
import com.garretix.app.ui.album.ui.AlbumMainFragment;

import java.util.ArrayList;
import java.util.List;

public final class AlbumMainClickListener implements View.OnClickListener {
    public final int action;
    public final AlbumMainFragment fragment;

    public AlbumMainClickListener(AlbumMainFragment albumMainFragment, int action) {
        this.action = action;
        this.fragment = albumMainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list;
        // 0: go back; otherwise return the current tab's selection to the caller
        switch (this.action) {
            case 0:
                AlbumMainFragment.contextOf(this.fragment).onBackPressed();
                return;
            default:
                AlbumMainFragment albumMainFragment = this.fragment;
                // Index 0 is the pictures tab, and any other index reads the videos tab.
                if (albumMainFragment.currentPosition == 0) {
                    list = albumMainFragment.picturesFragment.selectedItems;
                } else {
                    list = albumMainFragment.videosFragment.selectedItems;
                }
                // With nothing selected the click does nothing and the screen stays open.
                if (list.size() > 0) {
                    String str = CameraConfig.profile;
                    PhotoData photoData = new PhotoData();
                    photoData.profile = str;
                    photoData.action = "select";
                    // The list is copied, so later changes to the tab's selection do not alter the
                    // list already placed in the result.
                    photoData.mediaList = new ArrayList(list);
                    Intent intent = new Intent();
                    intent.putExtra("photoData", photoData);
                    // The result is set before onBackPressed so that it is in place when the
                    // screen closes. The intent carries the PhotoData under the key photoData,
                    // with result code 0.
                    AlbumMainFragment.activityOf(albumMainFragment).setResult(0, intent);
                    AlbumMainFragment.hostOf(albumMainFragment).onBackPressed();
                    return;
                }
                return;
        }
    }
}
