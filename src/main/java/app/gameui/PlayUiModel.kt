/*
 * Pairs a list of play descriptions with an advertisement that may be null.
 */
package app.gameui

import app.ellefen.PlayDescription

data class PlayUiModel(
	val playDescriptions: List<PlayDescription>,
	val advertisement: Advertisement?
)
