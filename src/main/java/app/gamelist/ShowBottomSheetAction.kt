/*
 * Opens the bottom sheet by setting its shared visibility flag to true.
 */
package app.gamelist

import b1.BooleanState

class ShowBottomSheetAction(
    private val openBottomSheet: BooleanState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        openBottomSheet.value = true
    }
}
