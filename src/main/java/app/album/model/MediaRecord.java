/*
 * Parcelable selection record for one media item. Identity rests on key and path alone: equals and
 * hashCode use just those two fields. writeToParcel flattens every field in a fixed order for the
 * CREATOR built by CreatorFactory.
 */
package app.album.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import parcel.CreatorFactory;

public final class MediaRecord implements Parcelable {
    public String key;
    public String path;
    public boolean selected;
    public long dateAdded;
    public boolean checked;
    public int mediaType;
    public Uri uri;
    public static final Creator<MediaRecord> CREATOR = new CreatorFactory(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two records match when both key and path are equal; TextUtils.equals counts two nulls as
        // equal. Any other case falls back to identity comparison.
        if (obj instanceof MediaRecord) {
            MediaRecord mediaRecord = (MediaRecord) obj;
            if (TextUtils.equals(mediaRecord.key, this.key) && TextUtils.equals(mediaRecord.path, this.path)) {
                return true;
            }
            return super.equals(obj);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals, so null fields hash as 0; for example, key hash 1 and path hash 2 give 1
        // * 31 + 2 = 33.
        int result = this.key != null ? this.key.hashCode() : 0;
        return (result * 31) + (this.path != null ? this.path.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.path);
        int checkedFlag = 1;
        // Parcel has no boolean writer here, so selected and checked go out as ints 1 or 0 in
        // their fixed slots.
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeLong(this.dateAdded);
        if (!this.checked) {
            checkedFlag = 0;
        }
        parcel.writeInt(checkedFlag);
        parcel.writeInt(this.mediaType);
        // The uri is written as its string, or null when absent, so the last slot always holds a
        // nullable string.
        Uri uri = this.uri;
        if (uri != null) {
            parcel.writeString(uri.toString());
        } else {
            parcel.writeString(null);
        }
    }
}
