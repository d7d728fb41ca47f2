/*
 * Holds one cached lambda that ignores its first argument and passes g_2.n(Modifier, 12f) to
 * r1_2.a.
 */
package app.carousel2

import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import b1.l_2
import i0.r1_2
import j0.b_2
import j1.a_2

object ItemComposables {
    val item = a_2(1876861327, false, { _: b_2, composer: l_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.F()
        } else {
            r1_2.a(g_2.n(Modifier, 12f), composer)
        }
    })
}
