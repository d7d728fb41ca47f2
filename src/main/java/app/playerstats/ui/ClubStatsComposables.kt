/*
 * Holds two empty composable lambdas, one of them taking tab positions, that render nothing.
 */
package app.playerstats.ui

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

object ClubStatsComposables {
  val placeholderContent: @Composable () -> Unit = {}

  val tabContent: @Composable (List<TabPosition>) -> Unit = {}
}
