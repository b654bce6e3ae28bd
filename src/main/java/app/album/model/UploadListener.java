/*
 * Upload callback: success yields an image id and URL, failure an error string.
 */
package app.album.model;

public interface UploadListener {
    void onComplete(String imageId, String imageUrl);
    void onError(String error);
}
