/*
 * Value object pairing a string key with string extras: equals and hashCode combine both fields,
 * and writeToParcel writes the key, the extras count, then each key and value in the map's
 * iteration order, which any reader has to consume in that same order.
 */
package app.cache.model

import android.os.Parcel
import android.os.Parcelable
import parcel.CreatorFactory

/** A key made of a string and its extras; written to a [Parcel] as key, entry count and key/value pairs. */
class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    companion object {
        /**
         * CREATOR is built by CreatorFactory with argument 2 and cast to this type without a
         * check.
         */
        @Deprecated("")
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = CreatorFactory(2) as Parcelable.Creator<CacheKey>
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            writeInt(extras.size)
            extras.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }
}
