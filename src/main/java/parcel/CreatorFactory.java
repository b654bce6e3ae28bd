package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.album.model.MediaRecord;
import app.cache.model.CacheKey;

import java.util.LinkedHashMap;

import subtitle.ait.AitMessage;

/**
 * Parcelable.Creator of the app's parcelables; kind picks the type: 2 a memory-cache key, 3 an AIT
 * application entry, 25 a media record. Each reads the fields in the order writeToParcel wrote them.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2: {
                String key = parcel.readString();
                int count = parcel.readInt();
                LinkedHashMap<String, String> extras = new LinkedHashMap<>(count);
                for (int i = 0; i < count; i++) {
                    extras.put(parcel.readString(), parcel.readString());
                }
                return new CacheKey(key, extras);
            }
            case 3: {
                String url = parcel.readString();
                return new AitMessage(parcel.readInt(), url);
            }
            case 25: {
                MediaRecord record = new MediaRecord();
                record.key = parcel.readString();
                record.path = parcel.readString();
                record.selected = parcel.readInt() != 0;
                record.dateAdded = parcel.readLong();
                record.checked = parcel.readInt() != 0;
                record.mediaType = parcel.readInt();
                String uri = parcel.readString();
                record.uri = uri == null ? null : Uri.parse(uri);
                return record;
            }
            default:
                throw new IllegalArgumentException("Unknown creator kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new CacheKey[size];
            case 3:
                return new AitMessage[size];
            case 25:
                return new MediaRecord[size];
            default:
                throw new IllegalArgumentException("Unknown creator kind " + this.kind);
        }
    }
}
