/*
 * Converts the result of a photo picker screen into MediaResource objects for ChatBridgeHelper. It
 * reads the PhotoData extra, maps each MediaRecord, and passes the list to the
 * PhotoSelectCallback's onFinish.
 */
package app.chat;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;

import java.util.ArrayList;
import java.util.List;

import app.album.model.MediaRecord;
import app.album.model.PhotoData;

public final class PhotoResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ChatBridgeHelper.PhotoSelectCallback callback;

    public PhotoResultHandler(ChatBridgeHelper.PhotoSelectCallback photoSelectCallback) {
        this.callback = photoSelectCallback;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        PhotoData photoData;
        // Only result code 0 is processed. Any other code, a missing intent or extras, or a null
        // photoData returns without calling the callback.
        if (activityResult.getResultCode() == 0) {
            Intent intent = activityResult.getData();
            if (intent != null && intent.getExtras() != null && (photoData = (PhotoData) intent.getExtras().get("photoData")) != null) {
                List<MediaRecord> list = photoData.mediaList;
                ArrayList arrayList = new ArrayList();
                for (MediaRecord mediaRecord : list) {
                    ChatBridgeHelper.MediaResource mediaResource = new ChatBridgeHelper.MediaResource();
                    // Fields are copied across differing names: path becomes the id, key the path,
                    // dateAdded the duration, and selected the video flag. Changes to either class
                    // must keep this mapping.
                    mediaResource.setId(mediaRecord.path);
                    mediaResource.setPath(mediaRecord.key);
                    mediaResource.setUri(mediaRecord.uri);
                    mediaResource.setDuration(mediaRecord.dateAdded);
                    mediaResource.setVideo(mediaRecord.selected);
                    arrayList.add(mediaResource);
                }
                ChatBridgeHelper.PhotoSelectCallback photoSelectCallback = this.callback;
                // A null callback is allowed and simply drops the built list.
                if (photoSelectCallback != null) {
                    photoSelectCallback.onFinish(arrayList);
                    return;
                }
                return;
            }
            return;
        }
    }
}
