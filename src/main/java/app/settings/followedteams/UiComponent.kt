/*
 * Holds the icon resource and the label for each of the sheet's two option rows.
 */
package app.settings.followedteams

internal data class UiComponent(val firstIcon: Int, val firstText: String, val secondIcon: Int, val secondText: String)
