package app.stats.state

import app.navigation3.PopBackStackRoute
import app.schedule3.StatsLeader
import ui.state.StatsAction

internal class ScreenViewModel {

    private suspend fun collectAction(action: StatsAction) {
        when (action) {
            StatsAction.LoadingState -> {
                showLoading()
            }
            StatsAction.EmptyState -> {
                showEmpty()
            }
            is StatsAction.ErrorState -> {
                showError(action.message)
            }
            StatsAction.RefreshState -> {
                showRefresh()
            }

            is StatsAction.ItemSelection -> {
                // Only ItemClearedState is handled here; any other ItemSelection subtype falls
                // through this inner when and does nothing.
                when (action) {
                    StatsAction.ItemClearedState -> {
                        // The selection is cleared before the pop route is emitted, so whatever
                        // screen is shown after the pop sees no selected item.
                        selection.value = null
                        navigation.emit(PopBackStackRoute)
                    }
                }
            }
        }
    }


    /**
     * Orders leaders ascending by the first component of rankingNumber only; leaders with equal
     * first values compare as equal, so their relative order depends on the sort that uses this.
     */
    class CategoryValueComparator : Comparator<StatsLeader> {
        override fun compare(r1: StatsLeader, r2: StatsLeader) =
            compareValues(r1.rankingNumber.first, r2.rankingNumber.first)
    }

    /**
     * Identical comparison to CategoryValueComparator: ascending by the first component of
     * rankingNumber.
     */
    class CategoryValueComparatorAlt : Comparator<StatsLeader> {
        override fun compare(r1: StatsLeader, r2: StatsLeader) =
            compareValues(r1.rankingNumber.first, r2.rankingNumber.first)
    }

}
