package image

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import options.TextValue

/**
 * A [KeyGenerator] implementation which generates keys for [Uri] objects. For most cases,
 * this simply returns the uri string. However, for android resource uris, it also appends the
 * night mode bits of the ui mode.
 */
class UriKeyGenerator : KeyGenerator {

    override fun key(item: Any, textValue: TextValue): String? {
        val uri = item as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Keeping only the night bits makes the key differ between light and dark mode while
            // other ui mode changes reuse it.
            uri.toString() + "-" + (textValue.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            // Non-resource uris do not depend on configuration, so the uri string alone is the
            // key.
            uri.toString()
        }
    }
}
