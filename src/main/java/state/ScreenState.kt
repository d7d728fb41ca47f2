/*
 * The screen is either still loading or loaded with team tab options and two selection flags.
 */
package state

sealed class ScreenState {
  object Loading : ScreenState()

  data class Loaded(
    val teams: List<SelectedDefaultTabOption>,
    val isNhlLatestSelected: Boolean,
    val isScoresSelected: Boolean,
  ) : ScreenState()
}
