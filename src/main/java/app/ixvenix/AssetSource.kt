package app.ixvenix

import app.domain.ThemedAsset

/**
 * Where a themed asset's art comes from: remote addresses (with a bundled placeholder shown while
 * they load) or bundled drawables, each with its dark-theme variant.
 */
sealed interface AssetSource {
    data class Remote(val placeholderRes: Int?, val light: String, val dark: String?) : AssetSource

    data class Bundled(val light: Int, val dark: Int?) : AssetSource
}

/**
 * The logo resource that draws a themed asset: its remote art (with the placeholder while it
 * loads) when it has an override, else its bundled drawables.
 */
fun toUiModel(asset: ThemedAsset<*>): TeamLogoResource = when (val source = asset.toAssetSource()) {
    is AssetSource.Remote -> TeamLogoResource.RemoteLogoResource(source.light, source.dark, source.placeholderRes)
    is AssetSource.Bundled -> TeamLogoResource.LocalLogoResource(source.light, source.dark)
}
