package app.fetch

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.Options
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

/**
 * Maps an input `data` object into a type that later fetch/decode steps can use.
 * [scenario] selects which mapping is applied.
 */
class FetchMapper(val scenario : Int) {
    /**
     * Each scenario casts data to one fixed type, so a mismatched input throws ClassCastException
     * rather than returning null.
     */
    fun map(data: Any, options: Options) : Any? {
        return when (scenario) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> mapFileUri(data as Uri)
            2 -> (data as HttpUrl).toString()
            3 -> parseAndroidResource((data as Number).toInt(), options)
            4 -> decodePackageResourceUri(data as Uri, options)
            else -> Uri.parse(data as String)
        }
    }

    /** A file [Uri] under /android_asset/. */
    private fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"

    /**
     * Compute a [File] for a file [Uri]; asset URIs and other schemes give null.
     *
     * @param [uri] The [Uri] being operated upon.
     * @return [File]?
     */
    private fun mapFileUri(uri: Uri): File? {
        if (isAssetUri(uri)) return null
        val scheme = uri.scheme
        if (scheme != null && scheme != "file") return null
        // Relative paths and a bare "/" (which has no path segments) give null.
        if (!uri.path.orEmpty().startsWith('/') || uri.pathSegments.firstOrNull() == null) return null
        return if (uri.scheme == "file") {
            uri.path?.let { File(it) }
        } else {
            // Only scheme-less URIs reach here, so their whole string is taken as the file path.
            File(uri.toString())
        }
    }

    /**
     * Compute a [Uri] for [Int] @DrawableRes
     *
     * @param [data] Int
     * @param [options] Options
     * @return [Uri]?
     */
    private fun parseAndroidResource(data: Int, options: Options): Uri? {
        val context = options.context
        try {
            // Ensure the resource exists.
            context.resources.getResourceEntryName(data) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data")
    }

    /**
     * Turn a named resource URI (android.resource://package/type/name) into one
     * that uses the numeric resource id.
     *
     * @param [uri] The [Uri] being operated upon.
     * @param [options] [Options] that supply the [android.content.Context].
     * @return [Uri]?
     */
    private fun decodePackageResourceUri(uri: Uri, options: Options): Uri? {
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
        val authority = uri.authority
        if (authority.isNullOrBlank()) return null

        // uri.pathSegments contains [type, name].
        val pathSegments = uri.pathSegments
        if (pathSegments.size != 2) return null

        // An authority naming no installed package makes this throw
        // PackageManager.NameNotFoundException; the blank check above means the elvis fallback
        // never applies.
        val resources = options.context.packageManager.getResourcesForApplication(authority ?: "")

        val type = pathSegments[0]
        val name = pathSegments[1]

        val id = resources.getIdentifier(name, type, authority)
        // An unknown type/name pair throws IllegalStateException here instead of returning null.
        check(id != 0) { "Invalid android.resource URI: $uri"}

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
    }
}
