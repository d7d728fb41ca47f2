/*
 * Recomputes the model state from the controller's current selection and the given displayed flag.
 */
package app.ui

class DisplayedStateUpdaterCoroutine(private val controller: SettingsController) {
  suspend fun updateState(isDisplayed: Boolean) {
    controller.model.update { state -> state.withSelection(controller.getSelection(), isDisplayed) }
  }
}
