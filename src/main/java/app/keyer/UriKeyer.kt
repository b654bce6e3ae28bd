package app.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * A [Keyer] for [Uri]s that includes the uiMode for resource URIs.
 *
 * This allows an image loaded for normal mode to be re-loaded for night mode.
 */
class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Only the night bits of uiMode are kept, so keys differ between day and night but not
            // between other mode changes.
            data.toString() + '-' + options.context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
        } else {
            data.toString()
        }
    }
}
