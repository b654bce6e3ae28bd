/*
 * Value object pairing a bitmap with string extras; its equality and hash rely on the bitmap's own
 * equals and hashCode and on map equality of the extras.
 */
package app.cache.model

import android.graphics.Bitmap

/** A bitmap together with its extras. */
class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue &&
            bitmap == other.bitmap &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
