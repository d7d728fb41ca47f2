package app.ui.screens

import b1.l_2
import g8.u_2
import i0.k_2
import kotlin.Function3
import widgets.ButtonComposable

/**
 * Top bar content drawing a single back button.
 */
class TopBarContent(private val navController: u_2) : Function3<k_2, l_2, Int, Unit> {
    override fun invoke(
        boxScope: k_2, composer: l_2, i: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((i and 0x51) == 0x10 && composer.i())
            composer.F()
        else
            ButtonComposable.clickableIcon(
                { navController.p() },
                null,
                false,
                null,
                TopBarIcons.backArrowIcon,
                composer,
                24576,
                14)
    }
}
