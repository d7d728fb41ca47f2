/*
 * Dismiss handler that closes the spoiler dialog by setting its open flag to false.
 */
package schedule2

import b1.p1_2

class SpoilerDialogDismiss(
    private val openGameSpoilerDialog: p1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openGameSpoilerDialog.value = false
    }
}
