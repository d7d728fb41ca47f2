package app.gameui

import o2.c0_2

/**
 * Used so the item exposes no semantics of its own to accessibility services.
 */
object ItemSemanticsClearer : Function1<c0_2, Unit> {
	override fun invoke(clearAndSetSemantics: c0_2) {
		// clears the semantics and sets nothing
	}
}
