/*
 * Writes coordinates.b(), wrapped as i3.o_2, into the shared size state on each invocation.
 */
package app.gameui

import b1.p1_2

class SizeTrackingLambda(private val imageSize: p1_2<i3.o_2>) : Function1<g2.q_2, Unit> {
	override fun invoke(coordinates: g2.q_2) {
		imageSize.value = i3.o_2(coordinates.b())
	}
}
