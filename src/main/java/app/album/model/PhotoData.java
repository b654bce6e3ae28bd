package app.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.CreatorFactory;

/**
 * What the album page hands back: the caller's profile, the action ("select") and the picked media.
 */
public final class PhotoData implements Parcelable {
    public String profile;
    public String action;
    public ArrayList<MediaRecord> mediaList;
    public static final Creator<PhotoData> CREATOR = new CreatorFactory(26);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(profile);
        parcel.writeString(action);
        parcel.writeTypedList(mediaList);
    }
}
