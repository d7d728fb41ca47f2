/*
 * Opens the dialog by setting its shared open flag to true.
 */
package app.gamelist

import b1.BooleanState

class ShowDialogAction(
    private val openDialog: BooleanState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        openDialog.value = true
    }
}
