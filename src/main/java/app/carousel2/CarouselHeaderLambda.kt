/*
 * Holds the header text, click callback and changed value, and on each invoke passes them to
 * CarouselHeader, ignoring the incoming flags.
 */
package app.carousel2

import b1.h2_2
import b1.l_2

class CarouselHeaderLambda(
    private val carouselHeader: String,
    private val onClickHeader: () -> Unit,
    private val changed: Int
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, flags: Int) {
        CarouselHeader(h2_2.a(changed or 1), composer, carouselHeader, onClickHeader)
    }
}
