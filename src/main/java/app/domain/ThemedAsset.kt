/*
 * Models an asset with light and dark variants and a nullable resource id; the nested subclasses
 * fix T to String or LocalizableString.
 */
package app.domain

sealed class ThemedAsset<out T>(
    val light: OverrideableBundledAsset<T>,
    val dark: OverrideableBundledAsset<T>,
    val resourceId: Int?
) {
    /**
     * Adds no members; it only passes its arguments to the base class.
     */
    class StringAsset(
        light: OverrideableBundledAsset<String>,
        dark: OverrideableBundledAsset<String>,
        resourceId: Int?
    ) : ThemedAsset<String>(light, dark, resourceId)

    class LocalizableAsset(
        light: OverrideableBundledAsset<LocalizableString>,
        dark: OverrideableBundledAsset<LocalizableString>,
        resourceId: Int?
    ) : ThemedAsset<LocalizableString>(light, dark, resourceId)
}
