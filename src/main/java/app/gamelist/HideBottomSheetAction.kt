/*
 * Closes the bottom sheet by writing false into its shared visibility state.
 */
package app.gamelist

import b1.BooleanState

class HideBottomSheetAction(
    private val openBottomSheet: BooleanState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        openBottomSheet.value = false
    }
}
