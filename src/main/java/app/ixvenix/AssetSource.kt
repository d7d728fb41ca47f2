package app.ixvenix

/**
 * Where a themed asset's art comes from: remote addresses (with a bundled placeholder shown while
 * they load) or bundled drawables, each with its dark-theme variant.
 */
sealed interface AssetSource {
    data class Remote(val placeholderRes: Int?, val light: String, val dark: String?) : AssetSource

    data class Bundled(val light: Int, val dark: Int?) : AssetSource
}
