package app.carousel2

import b1.l_2
import com.obdezo.gc1112.free.R
import j1.a_2
import n2.b_2
import t0.t1_2

object IconComposables {
    val arrowBackIcon = a_2(661204288, false, { composer: l_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.F()
        } else {
            // The icon has no content description, so accessibility services announce nothing for
            // it.
            t1_2.a(b_2.a(composer, R.drawable.ic_arrow_back), null, null, 0L, composer, 56, 12)
        }
    })
}
