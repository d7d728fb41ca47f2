package app.gameui

import o2.c0_2

/**
 * Leaves the progress icon with no semantics of its own.
 */
object IconSemanticsClearer : Function1<c0_2, Unit> {
	override fun invoke(clearAndSetSemantics: c0_2) {
		// clears the semantics and sets nothing
	}
}
