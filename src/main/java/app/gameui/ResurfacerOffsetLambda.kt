package app.gameui

import b1.p1_2

class ResurfacerOffsetLambda(
	private val thisBoxWithConstraints: i0.m_2,
	private val offs: Float,
	private val imageSize: p1_2<i3.o_2>
) : Function1<i3.d_2, i3.l_2> {
	/**
	 * With a box width of 400, a fraction of 0.5 and an image width of 40, the image's left edge
	 * lands at 180.
	 */
	override fun invoke(thisOffset: i3.d_2): i3.l_2 {
		// centers the image on the given fraction of the box; the packed size keeps its width in the upper 32 bits
		return i3.l_2(i3.m_2.a(
			thisOffset.k0((thisBoxWithConstraints.a() * offs - thisOffset.t((imageSize.value.a shr 32).toInt()) / 2)),
			0
		))
	}
}
