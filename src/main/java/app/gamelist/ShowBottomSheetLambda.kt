/*
 * Opens the bottom sheet by writing true into the shared visibility state.
 */
package app.gamelist

import b1.BooleanState

class ShowBottomSheetLambda(
    private val openBottomSheet: BooleanState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        openBottomSheet.value = true
    }
}
