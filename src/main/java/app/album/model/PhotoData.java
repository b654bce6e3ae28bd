package app.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The album picker's result: the picked MediaRecords (mediaList), the profile (page name) that
 * opened the picker and the action ("select").
 */
public final class PhotoData implements Parcelable {
    public String profile;
    public String action;
    public ArrayList<MediaRecord> mediaList = new ArrayList<>();

    public static final Creator<PhotoData> CREATOR = new Creator<PhotoData>() {
        @Override
        public PhotoData createFromParcel(Parcel parcel) {
            PhotoData photoData = new PhotoData();
            photoData.profile = parcel.readString();
            photoData.action = parcel.readString();
            parcel.readTypedList(photoData.mediaList, MediaRecord.CREATOR);
            return photoData;
        }

        @Override
        public PhotoData[] newArray(int size) {
            return new PhotoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(profile);
        parcel.writeString(action);
        parcel.writeTypedList(mediaList);
    }
}
