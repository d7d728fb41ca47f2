package app.ui.screens

import b1.l_2
import com.obdezo.gc1112.free.R
import j1.a_2
import resources.ImageResources
import t0.t1_2

object TopBarIcons {
    /**
     * Cached composable lambda that draws the back arrow with no content description.
     */
    val backArrowIcon = a_2(
        2077573256,
        false
    ) { composer: l_2, i: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((i and 0xb) == 2 && composer.i())
            composer.F()
        else
            t1_2.a(
                ImageResources.loadPainter(
                    composer,
                    R.drawable.ic_arrow_back),
                null,
                null,
                0L,
                composer,
                56,
                12)
    }
}
