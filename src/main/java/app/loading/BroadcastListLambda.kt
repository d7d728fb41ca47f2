/*
 * Holds Broadcast items and a modifier so that invoking the object composes NetworkLogoRow with
 * them as given.
 */
package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gamestate2.Broadcast

class BroadcastListLambda(
    private val modifier: Modifier,
    private val broadcasters: List<Broadcast>,
) {

  @Composable
  operator fun invoke() {
    NetworkLogoRow(
        modifier = modifier,
        broadcasters = broadcasters,
    )
  }
}
