/*
 * Dispatches a content action to the tile view model, suspending until a Load's fetch finishes.
 */
package app.carousel

class ActionCollector(private val action: ContentAction, private val tileViewModel: TileViewModel) {

    suspend operator fun invoke() {
        when (val action = this.action) {
            is ContentAction.Load -> {
                tileViewModel.load(action.query)
            }
        }
    }

}
