/*
 * Builds the list item that hosts the resurfacer. A modifier built from ItemSemanticsClearer and
 * f_2.j with 8f, 0f, 8f, 0f goes to i0.l_2.a. Its content is a ResurfacerBoxContent that carries
 * the same offs.
 */
package app.gameui

class ResurfacerItemContent(private val offs: Float) : Function3<j0.b_2, b1.l_2, Int, Unit> {
	override fun invoke(
		thisItem: j0.b_2,
		composer: b1.l_2,
		changed: Int
	) {
        // Only composer.F() runs when changed under mask 81 equals 16 and composer.i() is true.
        if ((changed and 81) == 16 && composer.i()) {
            composer.F()
        } else {
            var it: androidx.compose.ui.g_2 = o2.o_2.a(
                androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.g_2.a_2.b, 1f),
                ItemSemanticsClearer
            )
            it = androidx.compose.foundation.layout.f_2.j(it, 8f, 0f, 8f, 0f, 10)
            i0.l_2.a(it, null, false, 
							j1.b_2.b(composer, 1549873907, ResurfacerBoxContent(offs)),
				composer,
				3072,
				6
			)
        }
    }
}
