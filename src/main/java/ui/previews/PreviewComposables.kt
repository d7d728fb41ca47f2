/*
 * Holds three composable lambdas, each ignoring both of its arguments and rendering one screen
 * with no parameters.
 */
package ui.previews

import androidx.compose.runtime.Composable
import androidx.navigation.d_2
import app.draft.Content
import app.playoffs.PlayoffsContent
import app.standings3.StandingsScreen

object PreviewComposables {
	/**
	 * Both parameters are unused, so any values may be passed.
	 */
	val previewOne: @Composable (d_2, Unit) -> Unit = { _, _ ->
		StandingsScreen()
	}

	val previewTwo: @Composable (d_2, Unit) -> Unit = { _, _ ->
		PlayoffsContent()
	}

	val previewThree: @Composable (d_2, Unit) -> Unit = { _, _ ->
		Content()
	}
}
