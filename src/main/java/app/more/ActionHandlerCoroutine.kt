/*
 * Runs a settings action against the view model; only Load does any work.
 */
package app.more

class generatedSource(
    private val action: SettingsAction,
    private val viewModel: SettingsViewModel
) {
    suspend fun invoke() {
        when(action) {
            SettingsAction.Load -> viewModel.loadContentConfig()
            else -> {}
        }
    }
}
