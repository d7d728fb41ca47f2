/*
 * On each invoke, calls ScrimGradient with the stored maxHeight and the changed value, its lowest
 * bit set; the incoming flags are ignored.
 */
package app.carousel2

import b1.h2_2
import b1.l_2

class MaxHeightLambda(
    private val maxHeight: Float,
    private val changed: Int
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, flags: Int) {
        ScrimGradient(maxHeight, composer, h2_2.a(changed or 1))
    }

}
