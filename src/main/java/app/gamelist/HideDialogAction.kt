/*
 * Closes the dialog by setting its shared open flag to false.
 */
package app.gamelist

import b1.BooleanState

class HideDialogAction(
    private val openDialog: BooleanState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        openDialog.value = false
    }
}
